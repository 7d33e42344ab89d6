package com.weldaZa.prepaidcardinfo.creditbalancemodel;

import com.google.gson.annotations.SerializedName;

/**
 * The saved card to charge: its locator (sent as the nonce) and its label.
 */
public class CreditCardData {

    @SerializedName("nonce")
    private String mNonce;
    @SerializedName("label")
    private String mLabel;

    public CreditCardData(String nonce, String label) {
        mNonce = nonce;
        mLabel = label;
    }
}
