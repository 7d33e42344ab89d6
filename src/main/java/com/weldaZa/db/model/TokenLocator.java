/*
 * Card locator parsed from JSON that uses the same seven keys as PaymentCardLocator. It has no
 * PaymentMethod role, no balance or decimal-digit fields and no no-arg constructor. Lists of it
 * are turned into JSON strings and back by AccountTypeConverters for storage.
 */
package com.weldaZa.db.model;

import com.google.gson.annotations.SerializedName;

public class TokenLocator {
    @SerializedName("processorType")
    private String mProcessorType;

    @SerializedName("issuer")
    private String mIssuer;

    @SerializedName("label")
    private String mLabel;

    @SerializedName("locator")
    private String mLocator;

    @SerializedName("month")
    private Long mMonth;

    @SerializedName("securityCode")
    private Long mSecurityCode;

    @SerializedName("year")
    private Long mYear;

    /**
     * Arguments follow alphabetical order rather than field order, with processorType fifth.
     * Callers passing Strings by position must keep that order.
     */
    public TokenLocator(String issuer, String label, String locator, Long month, String processorType, Long securityCode, Long year) {
        this.mIssuer = issuer;
        this.mLabel = label;
        this.mLocator = locator;
        this.mMonth = month;
        this.mProcessorType = processorType;
        this.mSecurityCode = securityCode;
        this.mYear = year;
    }

    public String getIssuer() {
        return mIssuer;
    }

    public void setIssuer(String issuer) {
        this.mIssuer = issuer;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public String getLocator() {
        return mLocator;
    }

    public void setLocator(String locator) {
        this.mLocator = locator;
    }

    public Long getMonth() {
        return mMonth;
    }

    public void setMonth(Long month) {
        this.mMonth = month;
    }

    public String getProcessorType() {
        return mProcessorType;
    }

    public void setProcessorType(String processorType) {
        this.mProcessorType = processorType;
    }

    public Long getSecurityCode() {
        return mSecurityCode;
    }

    public void setSecurityCode(Long securityCode) {
        this.mSecurityCode = securityCode;
    }

    public Long getYear() {
        return mYear;
    }

    public void setYear(Long year) {
        this.mYear = year;
    }
}
