/*
 * Holds a prepaid card's currency code and its decimal digits, read by Gson from "code" and
 * "decimalDigits". It carries no limits and no Room annotations; TypeConverterPrepaidCard turns it
 * into JSON text and back.
 */
package com.weldaZa.mainmenu.modelprepaid;

import com.google.gson.annotations.SerializedName;

public class Currency  {

    @SerializedName("code")
    private String mCode;

    @SerializedName("decimalDigits")
    private long mDecimalDigits;

    public Currency(String code, long decimalDigits) {
        mCode = code;
        mDecimalDigits = decimalDigits;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public long getDecimalDigits() {
        return mDecimalDigits;
    }

    public void setDecimalDigits(long decimalDigits) {
        mDecimalDigits = decimalDigits;
    }
}
