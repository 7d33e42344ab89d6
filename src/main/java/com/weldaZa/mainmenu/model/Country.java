/*
 * Holds one country code, which Gson reads from the JSON key "code".
 */
package com.weldaZa.mainmenu.model;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("code")
    private String mCode;


    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }
}
