/*
 * Mutable phone-verification request carrying phone number, challenge string, currency, country
 * phone code, country and verification code. Both constructors set the currency to "USD", so it
 * differs only after setCurrency is called. The verification code has no constructor argument and
 * is filled only through its setter.
 */
package com.weldaZa.model;

public class VerifyRequestModel {

    /**
     * User mobile number
     */
    private String mPhoneNumber;

    /**
     * Challenge
     */
    private String mChallenge;

    /**
     * Currency, USD by default
     */
    private String mCurrency;

    /**
     * Country phone code
     */
    private String mCountryCode;

    /**
     * Country
     */
    private String mCountry;

    /**
     * Verification code
     */
    private String mVerificationCode;

    /**
     * Every field except the currency stays null until its setter is called.
     */
    public VerifyRequestModel() {
        mCurrency = "USD";
    }

    /**
     * Order is phone, challenge, country code, country; all are Strings, so mixing up the country
     * code and the country compiles without error.
     */
    public VerifyRequestModel(String phoneNumber, String challenge, String country_code, String country) {
        this.mPhoneNumber = phoneNumber;
        this.mChallenge = challenge;
        // Repeats the default so both constructors start with the same currency.
        this.mCurrency = "USD";
        this.mCountryCode = country_code;
        this.mCountry = country;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    public String getChallenge() {
        return mChallenge;
    }

    public void setChallenge(String challenge) {
        this.mChallenge = challenge;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        this.mCurrency = currency;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String country_code) {
        this.mCountryCode = country_code;
    }

    public String getVerificationCode() {
        return mVerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.mVerificationCode = verificationCode;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

}
