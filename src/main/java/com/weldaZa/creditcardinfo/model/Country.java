/*
 * A serializable holder for a country code that Gson reads from the JSON key "code".
 */
package com.weldaZa.creditcardinfo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {

    @SerializedName("code")
    private String mCode;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }
}
