/*
 * Gson model of a prepaid card's currency: a code string and a decimalDigits count, both left null
 * when the key is absent.
 */
package com.weldaZa.machines.model;

import com.google.gson.annotations.SerializedName;

public class Currency {

    @SerializedName("code")
    private String mCode;
    @SerializedName("decimalDigits")
    private Long mDecimalDigits;

    public Currency() {
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public Long getDecimalDigits() {
        return mDecimalDigits;
    }

    public void setDecimalDigits(Long mDecimalDigits) {
        this.mDecimalDigits = mDecimalDigits;
    }

}
