package com.weldaZa.prepaidcardinfo.creditbalancemodel;

import com.google.gson.annotations.SerializedName;

/**
 * A charge of a saved credit card. The amount is in minor units.
 */
public class ChargeFromCreditCard {

    @SerializedName("amount")
    private String mAmount;
    @SerializedName("currency")
    private String mCurrency;
    @SerializedName("creditCardData")
    private CreditCardData mCreditCardData;

    public ChargeFromCreditCard(String amount, String currency, CreditCardData creditCardData) {
        mAmount = amount;
        mCurrency = currency;
        mCreditCardData = creditCardData;
    }
}
