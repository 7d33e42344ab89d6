/*
 * Gson-mapped description of a saved card: issuer, label, locator string, processor type and
 * numeric month, year and security code, each bound to the JSON name in its annotation.
 */
package com.weldaZa.creditcard.model;

import com.google.gson.annotations.SerializedName;

public class Locator {

    @SerializedName("issuer")
    private String mIssuer;
    @SerializedName("label")
    private String mLabel;
    @SerializedName("locator")
    private String mLocator;
    /**
     * The numeric fields are primitives, so a JSON object without month, securityCode or year
     * leaves them at 0 rather than null, and a caller cannot tell a missing value from zero.
     */
    @SerializedName("month")
    private long mMonth;
    @SerializedName("processorType")
    private String mProcessorType;
    @SerializedName("securityCode")
    private long mSecurityCode;
    @SerializedName("year")
    private long mYear;

    public String getIssuer() {
        return mIssuer;
    }

    public void setIssuer(String issuer) {
        mIssuer = issuer;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public String getLocator() {
        return mLocator;
    }

    public void setLocator(String locator) {
        mLocator = locator;
    }

    public long getMonth() {
        return mMonth;
    }

    public void setMonth(long month) {
        mMonth = month;
    }

    public String getProcessorType() {
        return mProcessorType;
    }

    public void setProcessorType(String processorType) {
        mProcessorType = processorType;
    }

    public long getSecurityCode() {
        return mSecurityCode;
    }

    public void setSecurityCode(long securityCode) {
        mSecurityCode = securityCode;
    }

    public long getYear() {
        return mYear;
    }

    public void setYear(long year) {
        mYear = year;
    }
}
