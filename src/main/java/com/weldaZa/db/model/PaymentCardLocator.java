/*
 * Card record parsed from JSON that also acts as a PaymentMethod. getType classifies it from its
 * processor type and, for unknown processors, its issuer. A single shared static instance stands
 * for Android Pay. balance and currencyDecimalDigits have no SerializedName, so Gson reads and
 * writes them under their field names. The class is also Serializable, so it can be passed in
 * serialized form.
 */
package com.weldaZa.db.model;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.PaymentType;
import com.weldaZa.paymentmethods.model.PaymentMethod;

import java.io.Serializable;

public class PaymentCardLocator implements PaymentMethod, Serializable {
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
     * Defaults to 0 when the JSON omits it. Gson matches the key currencyDecimalDigits by field
     * name.
     */
    private long currencyDecimalDigits;

    private long balance;

    /**
     * Leaves every field null or 0. The processor type must be set before getType is called.
     */
    public PaymentCardLocator() {
    }

    public PaymentCardLocator(String processorType) {
        this.mProcessorType = processorType;
    }

    /**
     * Parameters come in alphabetical order, not field order, so processorType is fifth. Swapping
     * two String arguments still compiles.
     */
    public PaymentCardLocator(String issuer, String label, String locator, Long month, String processorType, Long securityCode, Long year) {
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

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getCurrencyDecimalDigits() {
        return currencyDecimalDigits;
    }

    public void setCurrencyDecimalDigits(long currencyDecimalDigits) {
        this.currencyDecimalDigits = currencyDecimalDigits;
    }

    /**
     * One shared mutable instance is returned by AndroidPayment(), so a setter called on it is
     * seen by every caller. Its processor type makes getType return ANDROID_PAY.
     */
    private static PaymentCardLocator androidPayment = new PaymentCardLocator("AndroidPay");

    public static PaymentCardLocator AndroidPayment() {
        return androidPayment;
    }

    /**
     * Exact "paymentCard" gives CREDIT_CARD and exact "AndroidPay" gives ANDROID_PAY. "unknown" in
     * any case gives CREDIT_CARD only for a visa or mastercard issuer (case ignored), and PAYPAL
     * otherwise. Anything else is PAYPAL. For example, "UNKNOWN" with issuer "Visa" gives
     * CREDIT_CARD, while "PaymentCard" fails the exact match and gives PAYPAL. mProcessorType must
     * be non-null, and mIssuer must be too when the processor is unknown.
     */
    @Override
    public PaymentType getType() {
        if (mProcessorType.equals("paymentCard")) {
            return PaymentType.CREDIT_CARD;
        } else if (mProcessorType.equals("AndroidPay")) {
            return PaymentType.ANDROID_PAY;
        } else if (mProcessorType.equalsIgnoreCase("unknown")) {
            if (mIssuer.equalsIgnoreCase("visa") || mIssuer.equalsIgnoreCase("mastercard")) {
                return PaymentType.CREDIT_CARD;
            } else {
                return PaymentType.PAYPAL;
            }
        } else {
            return PaymentType.PAYPAL;
        }
    }
}
