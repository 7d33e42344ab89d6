package com.weldaZa.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login challenge as sent by the server. Every field is boxed and stays null when missing from the
 * reply.
 */
public class Challenge {

    /**
     * The challenge string
     */
    @SerializedName("challenge")
    private String mChallenge;

    /**
     * The phone number the
     * challenge was sent to
     */
    @SerializedName("phone")
    private String mPhone;

    /**
     * Timeout in seconds
     * until new challenge
     * can be requested
     */
    @SerializedName("retryTimeoutSeconds")
    private Long mRetryTimeoutSeconds;

    public String getChallenge() {
        return mChallenge;
    }

    public void setChallenge(String challenge) {
        this.mChallenge = challenge;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    /**
     * The value is in seconds, not milliseconds. It may be null, so unboxing it without a check
     * throws.
     */
    public Long getRetryTimeoutSeconds() {
        return mRetryTimeoutSeconds;
    }

    public void setRetryTimeoutSeconds(Long retryTimeoutSeconds) {
        this.mRetryTimeoutSeconds = retryTimeoutSeconds;
    }

}
