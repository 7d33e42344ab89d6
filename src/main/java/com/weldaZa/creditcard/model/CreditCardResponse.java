/*
 * Response wrapper that Gson fills from a JSON object whose "locator" member holds a Locator.
 */
package com.weldaZa.creditcard.model;

import com.google.gson.annotations.SerializedName;

public class CreditCardResponse {

    @SerializedName("locator")
    private Locator mLocator;

    public Locator getLocator() {
        return mLocator;
    }

    public void setLocator(Locator locator) {
        mLocator = locator;
    }
}
