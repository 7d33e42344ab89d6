/*
 * The request body for charging a balance from a saved PayPal account. Gson writes the four fields
 * under the keys shown and nests the account locator in paypalData. The class has no getters, so
 * its values are fixed at construction.
 */
package com.weldaZa.prepaidcardinfo.payaplbalancemodel;

import com.google.gson.annotations.SerializedName;

/**
 * A charge of a saved PayPal account. The amount is in minor units.
 */
public class ChargeFromPaypal {

    @SerializedName("amount")
    private String mAmount;
    @SerializedName("currency")
    private String mCurrency;
    @SerializedName("paypalData")
    private PaypalData mPaypalData;
    @SerializedName("paypalMetadataId")
    private String mPaypalMetadataId;

    public ChargeFromPaypal(String amount, String currency, PaypalData paypalData, String paypalMetadataId) {
        mAmount = amount;
        mCurrency = currency;
        mPaypalData = paypalData;
        mPaypalMetadataId = paypalMetadataId;
    }
}
