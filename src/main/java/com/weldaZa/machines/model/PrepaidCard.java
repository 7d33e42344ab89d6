/*
 * Gson model of a prepaid card listed in a machine's prepaidCards array. Amounts, ids, status and
 * type are boxed Long, and revalue is a boxed Boolean, so missing keys give null rather than zero
 * or false. Status and type are kept as raw numbers with no mapping here.
 */
package com.weldaZa.machines.model;

import android.arch.persistence.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrepaidCard {

    /**
     * balance and cardLimit keep the raw Long values from the JSON; no scaling by the currency's
     * decimalDigits happens here.
     */
    @SerializedName("balance")
    private Long mBalance;
    @SerializedName("cardHolderName")
    private String mCardHolderName;
    @SerializedName("cardId")
    private Long mCardId;
    @SerializedName("cardIssuerName")
    private String mCardIssuerName;
    @SerializedName("cardLimit")
    private Long mCardLimit;
    /**
     * The card number is kept as a string, so leading zeros and any formatting survive parsing.
     */
    @SerializedName("cardNumber")
    private String mCardNumber;
    @SerializedName("cardStatus")
    private Long mCardStatus;
    @SerializedName("cardType")
    private Long mCardType;
    /**
     * createdTime stays the raw string from the JSON; nothing here parses it.
     */
    @SerializedName("createdTime")
    private String mCreatedTime;
    /**
     * A nested JSON object mapped to Currency, which holds the code and decimalDigits.
     */
    @SerializedName("currency")
    private Currency mCurrency;
    /**
     * Uses the same JSON key as Machine's operator list and is parsed the same way into Long
     * values.
     */
    @SerializedName("fullTreeOperatorsField")
    private List<Long> mFullTreeOperatorsField = null;
    @SerializedName("revalue")
    private Boolean mRevalue;

    @Ignore
    private long mOperator;

    /**
     * Gson builds instances through this constructor, which leaves every field null.
     */
    public PrepaidCard() {
    }

    public Long getBalance() {
        return mBalance;
    }

    public void setBalance(Long mBalance) {
        this.mBalance = mBalance;
    }

    public String getCardHolderName() {
        return mCardHolderName;
    }

    public void setCardHolderName(String mCardHolderName) {
        this.mCardHolderName = mCardHolderName;
    }

    public Long getCardId() {
        return mCardId;
    }

    public void setCardId(Long mCardId) {
        this.mCardId = mCardId;
    }

    public String getCardIssuerName() {
        return mCardIssuerName;
    }

    public void setCardIssuerName(String mCardIssuerName) {
        this.mCardIssuerName = mCardIssuerName;
    }

    public Long getCardLimit() {
        return mCardLimit;
    }

    public void setCardLimit(Long mCardLimit) {
        this.mCardLimit = mCardLimit;
    }

    public String getCardNumber() {
        return mCardNumber;
    }

    public void setCardNumber(String mCardNumber) {
        this.mCardNumber = mCardNumber;
    }

    public Long getCardStatus() {
        return mCardStatus;
    }

    public void setCardStatus(Long mCardStatus) {
        this.mCardStatus = mCardStatus;
    }

    public Long getCardType() {
        return mCardType;
    }

    public void setCardType(Long mCardType) {
        this.mCardType = mCardType;
    }

    public String getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(String mCreatedTime) {
        this.mCreatedTime = mCreatedTime;
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    public void setCurrency(Currency mCurrency) {
        this.mCurrency = mCurrency;
    }

    public List<Long> getFullTreeOperatorsField() {
        return mFullTreeOperatorsField;
    }

    public void setFullTreeOperatorsField(List<Long> mFullTreeOperatorsField) {
        this.mFullTreeOperatorsField = mFullTreeOperatorsField;
    }

    public Boolean getRevalue() {
        return mRevalue;
    }

    public void setRevalue(Boolean mRevalue) {
        this.mRevalue = mRevalue;
    }

}
