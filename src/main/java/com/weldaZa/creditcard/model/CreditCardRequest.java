/*
 * Request body that pairs a scanned payment card with a key string; Gson writes the fields under
 * the JSON names "paymentCard" and "key", so renaming the Java fields does not change the JSON.
 */
package com.weldaZa.creditcard.model;

import com.google.gson.annotations.SerializedName;

public class CreditCardRequest {

    @SerializedName("paymentCard")
    private PaymentCardAfterScan paymentCard;
    @SerializedName("key")
    private String key;

    public CreditCardRequest(PaymentCardAfterScan paymentCard, String key) {
        this.paymentCard = paymentCard;
        this.key = key;
    }

    public PaymentCardAfterScan getPaymentCard() {
        return paymentCard;
    }

    public void setPaymentCard(PaymentCardAfterScan paymentCard) {
        this.paymentCard = paymentCard;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
