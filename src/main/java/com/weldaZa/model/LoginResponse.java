/*
 * Gson-mapped login reply; the "challenge" JSON object is parsed into a nested Challenge, left
 * null when absent.
 */
package com.weldaZa.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * Login challenge
     */
    @SerializedName("challenge")
    private Challenge mChallenge;

    public Challenge getChallenge() {
        return mChallenge;
    }

    public void setChallenge(Challenge challenge) {
        this.mChallenge = challenge;
    }

}
