package com.weldaZa.prepaidcardinfo.payaplbalancemodel;

import com.google.gson.annotations.SerializedName;

/**
 * The saved PayPal account to charge, by its locator.
 */
public class PaypalData {

    @SerializedName("locator")
    private String mLocator;

    public PaypalData(String locator) {
        mLocator = locator;
    }
}
