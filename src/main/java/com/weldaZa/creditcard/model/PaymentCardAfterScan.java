package com.weldaZa.creditcard.model;

import com.google.gson.annotations.SerializedName;

/**
 * A card as scanned or typed, sent to the server to be saved as a locator.
 */
public class PaymentCardAfterScan {

    @SerializedName("cardNumber")
    private String mCardNumber;
    @SerializedName("cvv")
    private String mCvv;
    @SerializedName("expiryYear")
    private String mExpiryYear;
    @SerializedName("expiryMonth")
    private String mExpiryMonth;
    @SerializedName("email")
    private String mEmail;

    public PaymentCardAfterScan(String cardNumber, String cvv, String expiryYear, String expiryMonth, String email) {
        mCardNumber = cardNumber;
        mCvv = cvv;
        mExpiryYear = expiryYear;
        mExpiryMonth = expiryMonth;
        mEmail = email;
    }
}
