package com.weldaZa.model;

/**
 * A login request as the user typed it: dial code, phone number and the country's name.
 */
public class LoginModel {

    private String mCountryCode;
    private String mPhoneNumber;
    private String mCountryName;

    public LoginModel(String countryCode, String phoneNumber, String countryName) {
        mCountryCode = countryCode;
        mPhoneNumber = phoneNumber;
        mCountryName = countryName;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }
}
