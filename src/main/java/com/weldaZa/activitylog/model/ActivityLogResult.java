/*
 * Holds one activity-log order record that is both the Gson target for the server's JSON and a
 * Room row in the activity_log_model table. Each stored field has a @SerializedName for its JSON
 * key and, except the order id, a @ColumnInfo that uses the same name for its column; the order id
 * column is named after the field instead. The three transient fields are left out of both the
 * JSON and the table, so they only hold display data set in memory after a record is parsed or
 * loaded. All state is read and written through plain getter and setter pairs.
 */
package com.weldaZa.activitylog.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "activity_log_model")
public class ActivityLogResult {

    @PrimaryKey
    @SerializedName("orderId")
    private long mOrderId;

    /**
     * The creation time is kept as the raw JSON string, with no parsing or format check here.
     */
    @SerializedName("created")
    @ColumnInfo(name = "created")
    private String mCreated;

    @SerializedName("amount")
    @ColumnInfo(name = "amount")
    private long mAmount;

    @SerializedName("orderStatus")
    @ColumnInfo(name = "orderStatus")
    private long mOrderStatus;

    @SerializedName("orderStatusName")
    @ColumnInfo(name = "orderStatusName")
    private String orderStatusName;

    @SerializedName("paymentSource")
    @ColumnInfo(name = "paymentSource")
    private long mPaymentSource;

    @SerializedName("paymentSourceName")
    @ColumnInfo(name = "paymentSourceName")
    private String paymentSourceName;

    @SerializedName("orderType")
    @ColumnInfo(name = "orderType")
    private long mOrderType;

    @SerializedName("orderTypeName")
    @ColumnInfo(name = "orderTypeName")
    private String orderTypeName;

    @SerializedName("machineType")
    @ColumnInfo(name = "machineType")
    private String mMachineType;

    @SerializedName("prepaidCardID")
    @ColumnInfo(name = "prepaidCardID")
    private String mPrepaidCardID;

    @SerializedName("tokenLocatorID")
    @ColumnInfo(name = "tokenLocatorID")
    private long mTokenLocatorID;

    @SerializedName("label")
    @ColumnInfo(name = "label")
    private String mLabel;

    @SerializedName("startingBalance")
    @ColumnInfo(name = "startingBalance")
    private long mStartingBalance;

    @SerializedName("endingBalance")
    @ColumnInfo(name = "endingBalance")
    private long mEndingBalance;

    /**
     * Starts at -1 rather than 0. The implicit no-argument constructor runs this initializer, so a
     * record parsed from JSON without an issuer key, or built in code without setIssuer, keeps -1.
     */
    @SerializedName("issuer")
    @ColumnInfo(name = "issuer")
    private long mIssuer=-1;

    @SerializedName("issuerName")
    @ColumnInfo(name = "issuerName")
    private String issuerName;

    @SerializedName("externalCampaignID")
    @ColumnInfo(name = "externalCampaignID")
    private String mExternalCampaignID;

    @SerializedName("currency")
    @ColumnInfo(name = "currency")
    private String mCurrency;


    /**
     * transient keeps these three out of Gson reading and writing and out of the Room table. After
     * a reload from either source they are back at 0 or null until they are set again.
     */
    private transient int mPrepaidImageId;
    private transient String mPrepaidIssuerName;
    private transient int mNumberOfDigits;

    /**
     * Room reads and writes the private fields through these public accessors, so each stored
     * field needs both a getter and a setter of the matching type.
     */
    public long getOrderId() {
        return mOrderId;
    }

    public void setOrderId(long orderId) {
        this.mOrderId = orderId;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(String created) {
        this.mCreated = created;
    }

    public long getAmount() {
        return mAmount;
    }

    public void setAmount(long amount) {
        this.mAmount = amount;
    }

    public long getOrderStatus() {
        return mOrderStatus;
    }

    public void setOrderStatus(long orderStatus) {
        this.mOrderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public long getPaymentSource() {
        return mPaymentSource;
    }

    public void setPaymentSource(long paymentSource) {
        this.mPaymentSource = paymentSource;
    }

    public String getPaymentSourceName() {
        return paymentSourceName;
    }

    public void setPaymentSourceName(String paymentSourceName) {
        this.paymentSourceName = paymentSourceName;
    }


    public long getOrderType() {
        return mOrderType;
    }

    public void setOrderType(long orderType) {
        this.mOrderType = orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getMachineType() {
        return mMachineType;
    }

    public void setMachineType(String machineType) {
        this.mMachineType = machineType;
    }

    public String getPrepaidCardID() {
        return mPrepaidCardID;
    }

    public void setPrepaidCardID(String prepaidCardID) {
        this.mPrepaidCardID = prepaidCardID;
    }

    public long getTokenLocatorID() {
        return mTokenLocatorID;
    }

    public void setTokenLocatorID(long tokenLocatorID) {
        this.mTokenLocatorID = tokenLocatorID;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public long getStartingBalance() {
        return mStartingBalance;
    }

    public void setStartingBalance(long startingBalance) {
        this.mStartingBalance = startingBalance;
    }

    public long getEndingBalance() {
        return mEndingBalance;
    }

    public void setEndingBalance(long endingBalance) {
        this.mEndingBalance = endingBalance;
    }

    public long getIssuer() {
        return mIssuer;
    }

    public void setIssuer(long issuer) {
        this.mIssuer = issuer;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getExternalCampaignID() {
        return mExternalCampaignID;
    }

    public void setExternalCampaignID(String externalCampaignID) {
        this.mExternalCampaignID = externalCampaignID;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        this.mCurrency = currency;
    }

    /**
     * These accessors touch only the transient fields, so values set through them never reach the
     * database or the JSON.
     */
    public int getPrepaidImageId() {
        return mPrepaidImageId;
    }

    public void setPrepaidImageId(int prepaidImageId) {
        this.mPrepaidImageId = prepaidImageId;
    }

    public String getPrepaidIssuerName() {
        return mPrepaidIssuerName;
    }

    public void setPrepaidIssuerName(String prepaidIssuerName) {
        this.mPrepaidIssuerName = prepaidIssuerName;
    }

    public int getNumberOfDigits() {
        return mNumberOfDigits;
    }

    public void setNumberOfDigits(int numberOfDigits) {
        this.mNumberOfDigits = numberOfDigits;
    }
}
