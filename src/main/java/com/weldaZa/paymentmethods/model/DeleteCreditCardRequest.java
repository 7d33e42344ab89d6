/*
 * Holds a card locator and a token, fixed at construction because the class exposes no setters.
 */
package com.weldaZa.paymentmethods.model;

public class DeleteCreditCardRequest {

    private String mLocator;
    private String mToken;

    public DeleteCreditCardRequest(String locator, String token) {
        this.mLocator = locator;
        this.mToken = token;
    }

    public String getLocator() {
        return mLocator;
    }

    public String getToken() {
        return mToken;
    }
}
