package com.weldaZa.paymentmethods.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to removing a card and to charging a balance. Callers only take its arrival as success.
 */
public class CardResponse {

    @SerializedName("ok")
    private Boolean mOk;
}
