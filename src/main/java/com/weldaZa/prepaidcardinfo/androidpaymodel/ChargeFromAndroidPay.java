package com.weldaZa.prepaidcardinfo.androidpaymodel;

import com.google.gson.annotations.SerializedName;

/**
 * A Google Pay charge. The card id is left out (null) when the wallet balance is charged.
 */
public class ChargeFromAndroidPay {

    @SerializedName("cardId")
    private Long mCardId;
    @SerializedName("token")
    private String mToken;
    @SerializedName("currency")
    private String mCurrency;
    @SerializedName("price")
    private Double mPrice;

    public ChargeFromAndroidPay(Long cardId, String token, String currency, Double price) {
        mCardId = cardId;
        mToken = token;
        mCurrency = currency;
        mPrice = price;
    }

    public ChargeFromAndroidPay(String token, String currency, Double price) {
        this(null, token, currency, price);
    }
}
