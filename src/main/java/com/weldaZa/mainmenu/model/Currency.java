/*
 * Describes a currency's decimal digits and its minimum and maximum amount, keyed by the currency
 * string. Gson maps it from JSON by the SerializedName keys, and Room stores it as a row of
 * currency_model whose column names match those keys.
 */
package com.weldaZa.mainmenu.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "currency_model")
public class Currency {

    /**
     * Gson fills these from JSON; a key missing from the JSON leaves its field at 0.
     */
    @SerializedName("decimalDigits")
    @ColumnInfo(name = "decimalDigits")
    private long mDecimalDigits;

    @SerializedName("maximumAmount")
    @ColumnInfo(name = "maximumAmount")
    private long mMaximumAmount;

    @SerializedName("minimumAmount")
    @ColumnInfo(name = "minimumAmount")
    private long mMinimumAmount;

    public long getDecimalDigits() {
        return mDecimalDigits;
    }

    public void setDecimalDigits(long decimalDigits) {
        mDecimalDigits = decimalDigits;
    }

    public long getMaximumAmount() {
        return mMaximumAmount;
    }

    public void setMaximumAmount(long maximumAmount) {
        mMaximumAmount = maximumAmount;
    }

    public long getMinimumAmount() {
        return mMinimumAmount;
    }

    public void setMinimumAmount(long minimumAmount) {
        mMinimumAmount = minimumAmount;
    }

    /**
     * Identifies the row in currency_model, so two objects with the same currency string share one
     * key; Room requires a String primary key to be non-null.
     */
    @PrimaryKey
    @NonNull
    private String currency;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
