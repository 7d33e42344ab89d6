/*
 * Gson-mapped record whose fields each bind to the JSON key named in their SerializedName, exposed
 * through plain getters and setters. Month, year and security code are primitive longs, so a key
 * missing from the JSON leaves 0 there rather than null, while the String fields stay null.
 */
package com.weldaZa.paymentmethods.paypalmodel;

import com.google.gson.annotations.SerializedName;

public class Locator {

    @SerializedName("month")
    private long mMonth;

    @SerializedName("issuer")
    private String mIssuer;

    /**
     * The key "locator" is also the key PaypalResponse uses for this whole object, so the JSON
     * nests a locator string inside a locator object.
     */
    @SerializedName("locator")
    private String mLocator;

    @SerializedName("processorType")
    private String mProcessorType;

    @SerializedName("year")
    private long mYear;

    @SerializedName("securityCode")
    private long mSecurityCode;

    @SerializedName("label")
    private String mLabel;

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
