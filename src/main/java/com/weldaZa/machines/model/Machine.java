/*
 * Machine record shared by the network layer and local storage: Gson fills it from JSON, and Room
 * stores it in the machine_model table keyed by machineId. Several columns hold lists of nested
 * objects, which Room can persist only through type converters. The accessors expose primitive
 * fields as boxed types, so passing null to those setters throws a NullPointerException on
 * unboxing.
 */
package com.weldaZa.machines.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "machine_model")
public class Machine {

    @SerializedName("campaigns")
    @ColumnInfo(name = "campaigns")
    private List<Campaign> mCampaigns = null;
    @SerializedName("coordinate")
    @Ignore
    private Object mCoordinate;
    @SerializedName("currency")
    @ColumnInfo(name = "currency")
    private String mCurrency;
    @SerializedName("fullTreeOperatorsField")
    @ColumnInfo(name = "fullTreeOperatorsField")
    private List<Long> mFullTreeOperatorsField = null;
    @SerializedName("isRevalueOnly")
    @ColumnInfo(name = "isRevalueOnly")
    private boolean mIsRevalueOnly;
    @SerializedName("isWalletAllowed")
    @ColumnInfo(name = "isWalletAllowed")
    private boolean mIsWalletAllowed;
    @SerializedName("location")
    @ColumnInfo(name = "location")
    private String mLocation;
    @SerializedName("machineId")
    @PrimaryKey
    @NonNull
    private long mMachineId;
    @SerializedName("machineType")
    @ColumnInfo(name = "machineType")
    private long mMachineType;
    /**
     * name is a number, and the view model matches request strings against its decimal form rather
     * than against machineId.
     */
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private long mName;
    @SerializedName("prepaidCards")
    @ColumnInfo(name = "prepaidCards")
    private List<PrepaidCard> mPrepaidCards = null;

    /**
     * Has no JSON key annotation. The constructor sets it to the creation time, and the view model
     * passes a new time to the repository on each selection.
     */
    @ColumnInfo(name = "usageTimeStampMillis")
    private long mUsageTimeStampMillis;

    @SerializedName("decimalPlace")
    @ColumnInfo(name = "decimalPlace")
    private int mDecimalPlace;

    /**
     * Both Gson and Room can use this no-arg constructor, so every instance starts stamped with
     * the time it was built unless a stored or parsed value replaces it.
     */
    public Machine() {
        this.mUsageTimeStampMillis = System.currentTimeMillis();
    }

    public List<Campaign> getCampaigns() {
        return mCampaigns;
    }

    public void setCampaigns(List<Campaign> mCampaigns) {
        this.mCampaigns = mCampaigns;
    }

    public Object getCoordinate() {
        return mCoordinate;
    }

    public void setCoordinate(Object mCoordinate) {
        this.mCoordinate = mCoordinate;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String mCurrency) {
        this.mCurrency = mCurrency;
    }

    public List<Long> getFullTreeOperatorsField() {
        return mFullTreeOperatorsField;
    }

    public void setFullTreeOperatorsField(List<Long> mFullTreeOperatorsField) {
        this.mFullTreeOperatorsField = mFullTreeOperatorsField;
    }

    /**
     * These Boolean accessors box primitive fields, so the getters never return null, and a null
     * passed to the setters throws.
     */
    public Boolean getIsRevalueOnly() {
        return mIsRevalueOnly;
    }

    public void setIsRevalueOnly(Boolean isRevalueOnly) {
        this.mIsRevalueOnly = isRevalueOnly;
    }

    public Boolean getIsWalletAllowed() {
        return mIsWalletAllowed;
    }

    public void setIsWalletAllowed(Boolean isWalletAllowed) {
        this.mIsWalletAllowed = isWalletAllowed;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    /**
     * Primary key, boxed on read; setMachineId(null) throws on unboxing, as do
     * setMachineType(null) and setName(null).
     */
    public Long getMachineId() {
        return this.mMachineId;
    }

    public void setMachineId(Long machineId) {
        this.mMachineId = machineId;
    }

    public Long getMachineType() {
        return mMachineType;
    }

    public void setMachineType(Long machineType) {
        this.mMachineType = machineType;
    }

    public Long getName() {
        return mName;
    }

    public void setName(Long name) {
        this.mName = name;
    }

    public List<PrepaidCard> getPrepaidCards() {
        return mPrepaidCards;
    }

    public void setPrepaidCards(List<PrepaidCard> mPrepaidCards) {
        this.mPrepaidCards = mPrepaidCards;
    }

    public long getUsageTimeStampMillis() {
        return mUsageTimeStampMillis;
    }

    public void setUsageTimeStampMillis(long mUsageTimeStampMillis) {
        this.mUsageTimeStampMillis = mUsageTimeStampMillis;
    }

    public int getDecimalPlace() {
        return mDecimalPlace;
    }

    public void setDecimalPlace(int mDecimalPlace) {
        this.mDecimalPlace = mDecimalPlace;
    }

}
