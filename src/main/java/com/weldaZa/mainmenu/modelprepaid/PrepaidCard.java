/*
 * Models a prepaid card as a Gson-mapped JSON object, as a Room row in prepaid_card_model keyed by
 * cardId, and as a PaymentMethod whose type follows the issuer name. The nested currency and the
 * list of operator ids are not plain columns; they go through TypeConverterPrepaidCard as JSON
 * strings. getUserBalance combines the balance and the card limit into one spendable figure.
 */
package com.weldaZa.mainmenu.modelprepaid;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.PaymentType;
import com.weldaZa.paymentmethods.model.PaymentMethod;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "prepaid_card_model")
public class PrepaidCard implements PaymentMethod, Serializable {

    /**
     * Each Gson key equals its Room column name, so the JSON shape and the table schema change
     * together.
     */
    @SerializedName("balance")
    @ColumnInfo(name = "balance")
    private long mBalance;

    @SerializedName("cardHolderName")
    @ColumnInfo(name = "cardHolderName")
    private String mCardHolderName;

    /**
     * The card id is the row's primary key, so two cards with the same id share one key.
     */
    @SerializedName("cardId")
    @PrimaryKey @NonNull
    private long mCardId;

    @SerializedName("cardIssuerName")
    @ColumnInfo(name = "cardIssuerName")
    private String mCardIssuerName;

    @SerializedName("cardLimit")
    @ColumnInfo(name = "cardLimit")
    private long mCardLimit;

    @SerializedName("cardNumber")
    @ColumnInfo(name = "cardNumber")
    private String mCardNumber;

    @SerializedName("cardStatus")
    @ColumnInfo(name = "cardStatus")
    private long mCardStatus;

    @SerializedName("cardType")
    @ColumnInfo(name = "cardType")
    private long mCardType;

    @SerializedName("createdTime")
    @ColumnInfo(name = "createdTime")
    private String mCreatedTime;

    /**
     * Room cannot store this object as it is; the converter writes it as JSON text, and text that
     * fails to parse reads back as null.
     */
    @SerializedName("currency")
    @ColumnInfo(name = "currency")
    private Currency mCurrency;

    /**
     * Stored as JSON text as well: ids 3 and 7 become "[3,7]".
     */
    @SerializedName("fullTreeOperatorsField")
    @ColumnInfo(name = "fullTreeOperatorsField")
    private List<Long> mFullTreeOperatorsField;

    /**
     * Boxed, so it is null when the key is absent from the JSON.
     */
    @SerializedName("revalue")
    @ColumnInfo(name = "revalue")
    private Boolean mRevalue;

    /**
     * Ignored by Room, so this and maxCurrency are never stored and load from the table as 0; Gson
     * still maps them under their field names.
     */
    @Ignore
    private int minCurrency;

    @Ignore
    private int maxCurrency;

    public long getBalance() {
        return mBalance;
    }

    public void setBalance(long balance) {
        mBalance = balance;
    }

    public String getCardHolderName() {
        return mCardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        mCardHolderName = cardHolderName;
    }

    public long getCardId() {
        return mCardId;
    }

    public void setCardId(long cardId) {
        mCardId = cardId;
    }

    public String getCardIssuerName() {
        return mCardIssuerName;
    }

    public void setCardIssuerName(String cardIssuerName) {
        mCardIssuerName = cardIssuerName;
    }

    public long getCardLimit() {
        return mCardLimit;
    }

    public void setCardLimit(long cardLimit) {
        mCardLimit = cardLimit;
    }

    public String getCardNumber() {
        return mCardNumber;
    }

    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }

    public long getCardStatus() {
        return mCardStatus;
    }

    public void setCardStatus(long cardStatus) {
        mCardStatus = cardStatus;
    }

    public long getCardType() {
        return mCardType;
    }

    public void setCardType(long cardType) {
        mCardType = cardType;
    }

    public String getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(String createdTime) {
        mCreatedTime = createdTime;
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    public void setCurrency(Currency currency) {
        mCurrency = currency;
    }

    public List<Long> getFullTreeOperatorsField() {
        return mFullTreeOperatorsField;
    }

    public void setFullTreeOperatorsField(List<Long> fullTreeOperatorsField) {
        mFullTreeOperatorsField = fullTreeOperatorsField;
    }

    public Boolean getRevalue() {
        return mRevalue;
    }

    public void setRevalue(Boolean revalue) {
        mRevalue = revalue;
    }

    public int getMinCurrency() {
        return minCurrency;
    }

    public void setMinCurrency(int minCurrency) {
        this.minCurrency = minCurrency;
    }

    public int getMaxCurrency() {
        return maxCurrency;
    }

    public void setMaxCurrency(int maxCurrency) {
        this.maxCurrency = maxCurrency;
    }

    @Override
    public PaymentType getType() {

        // The match is exact and case-sensitive; a null issuer, a lowercase spelling or any other
        // name falls through to PREPAID_CARD.
        if("Monyx".equals(mCardIssuerName))
            return PaymentType.MONYX;

        return PaymentType.PREPAID_CARD;
    }


    /**
     * A negative limit is ignored and the balance alone is returned; otherwise the limit is added.
     * Balance 500 with limit 200 gives 700, with limit -100 gives 500, and with limit 0 gives 500.
     */
    public long getUserBalance() {
        return mCardLimit < 0 ? mBalance : mBalance + mCardLimit;
    }

    /**
     * Lists every field; the nested currency prints through Object.toString, because that class
     * defines no toString.
     */
    @Override
    public String toString() {
        return "PrepaidCard{" +
            "mCardNumber='" + mCardNumber + '\'' +
            ", mBalance=" + mBalance +
            ", mCardHolderName='" + mCardHolderName + '\'' +
            ", mCardId=" + mCardId +
            ", mCardIssuerName='" + mCardIssuerName + '\'' +
            ", mCardLimit=" + mCardLimit +
            ", mCardStatus=" + mCardStatus +
            ", mCardType=" + mCardType +
            ", mCreatedTime='" + mCreatedTime + '\'' +
            ", mCurrency=" + mCurrency +
            ", mFullTreeOperatorsField=" + mFullTreeOperatorsField +
            ", mRevalue=" + mRevalue +
            ", minCurrency=" + minCurrency +
            ", maxCurrency=" + maxCurrency +
            '}';
    }
}
