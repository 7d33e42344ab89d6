package com.weldaZa.paymentmethods.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a prepaid card status change. The flag stays null when the reply lacks "ok".
 */
public class DeletePrepaidCardResponse {

    @SerializedName("ok")
    private Boolean mOk;

    public Boolean getOk() {
        return mOk;
    }
}
