/*
 * Gson wrapper whose single "locator" key holds the nested Locator record; the field stays null if
 * the key is absent.
 */
package com.weldaZa.paymentmethods.paypalmodel;

import com.google.gson.annotations.SerializedName;

public class PaypalResponse {

    @SerializedName("locator")
    private Locator mLocator;

    public Locator getLocator() {
        return mLocator;
    }

    public void setLocator(Locator locator) {
        mLocator = locator;
    }
}
