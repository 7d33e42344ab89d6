package com.weldaZa.prepaidcardinfo.androidpaymodel;

/**
 * The price and currency of a pending Google Pay request.
 */
public class RequestPaymentDetailsModel {

    private String mPrice;
    private String mCurrency;

    public RequestPaymentDetailsModel(String price, String currency) {
        mPrice = price;
        mCurrency = currency;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getCurrency() {
        return mCurrency;
    }
}
