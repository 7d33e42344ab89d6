/*
 * An order record that Gson deserializes from JSON and that also serves as a DepositsAndOrders
 * entry tagged ORDER. Most fields map directly to JSON keys. A few fields without annotations hold
 * client-side state: the pay-order flag, the prepaid name, the purchase state, the error message,
 * the digit count and the operator image. getMyPurchaseState() combines the server's orderStatus
 * with the stored purchase state to produce the purchase state shown in the app. The nested
 * OrderStatus enum defines which status strings from the server are accepted.
 */
package com.weldaZa.creditcardinfo.model;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.payservice.PurchaseState;
import com.weldaZa.prepaidcardinfo.prepaidmodel.DepositsAndOrders;
import com.weldaZa.utils.PaymentSource;

import java.io.Serializable;
import java.util.List;

/**
 * modelo de orden de compra
 */
public class Order implements DepositsAndOrders, Serializable {
    @SerializedName("id")
    private String mId;

    @SerializedName("createdUTC")
    private String mCreatedUTC;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("amount")
    private long mAmount;

    @SerializedName("chargedAmount")
    private long mChargedAmount;

    @SerializedName("city")
    private String mCity;

    /**
     * Nested object. TypeConverterOrder converts it to and from a JSON string for Room.
     */
    @SerializedName("country")
    private Country mCountry;

    @SerializedName("currency")
    private String mCurrency;

    /**
     * Also stored through TypeConverterOrder as a JSON string.
     */
    @SerializedName("dataFields")
    private DataFields mDataFields;

    @SerializedName("externalCampaignID")
    private String mExternalCampaignID;

    @SerializedName("externalId")
    private long mExternalId;

    @SerializedName("externalPaymentReference")
    private String mExternalPaymentReference;

    @SerializedName("externalReference")
    private String mExternalReference;

    @SerializedName("issuer")
    private PaymentSource mIssuer;

    /**
     * Generic list. TypeConverterOrder keeps the OrderItem element type through a TypeToken when
     * it reads this field back.
     */
    @SerializedName("orderItems")
    private List<OrderItem> mOrderItems;

    @SerializedName("orderItemsCount")
    private long mOrderItemsCount;

    /**
     * If the server sends a status that matches no constant, Gson leaves this field null.
     * getMyPurchaseState() switches on this field, so it must be non-null there.
     */
    @SerializedName("orderStatus")
    private OrderStatus mOrderStatus;

    @SerializedName("orderType")
    private String mOrderType;

    @SerializedName("paymentSource")
    private String mPaymentSource;

    @SerializedName("paymentSourceLabel")
    private String mPaymentSourceLabel;

    @SerializedName("revalue")
    private long mRevalue;

    @SerializedName("track2")
    private String mTrack2;

    @SerializedName("userAmount")
    private long mUserAmount;

    private boolean isPayOrder = false;

    /**
     * Transient fields are skipped by both Gson and Java serialization, so this name is lost when
     * the order is serialized and must be set again afterwards.
     */
    private transient String mPrepaidName;
    /**
     * Set by the app, not by the server's status. getMyPurchaseState() checks it only in the
     * authorized branch.
     */
    private PurchaseState mPurchaseState;
    private String mErrorMessage;
    private int mNumberOfDigits;
    private int mImageOperator;

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    public String getPrepaidName() {
        return mPrepaidName;
    }

    public void setPrepaidName(String prepaidName) {
        mPrepaidName = prepaidName;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public long getAmount() {
        return mAmount;
    }

    public void setAmount(long amount) {
        mAmount = amount;
    }

    public long getChargedAmount() {
        return mChargedAmount;
    }

    public void setChargedAmount(long chargedAmount) {
        mChargedAmount = chargedAmount;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public Country getCountry() {
        return mCountry;
    }

    public void setCountry(Country country) {
        mCountry = country;
    }

    public String getCreatedUTC() {
        return mCreatedUTC;
    }

    public void setCreatedUTC(String createdUTC) {
        mCreatedUTC = createdUTC;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public DataFields getDataFields() {
        return mDataFields;
    }

    public void setDataFields(DataFields dataFields) {
        mDataFields = dataFields;
    }

    public String getExternalCampaignID() {
        return mExternalCampaignID;
    }

    public void setExternalCampaignID(String externalCampaignID) {
        mExternalCampaignID = externalCampaignID;
    }

    public long getExternalId() {
        return mExternalId;
    }

    public void setExternalId(long externalId) {
        mExternalId = externalId;
    }

    public String getExternalPaymentReference() {
        return mExternalPaymentReference;
    }

    public void setExternalPaymentReference(String externalPaymentReference) {
        mExternalPaymentReference = externalPaymentReference;
    }

    public String getExternalReference() {
        return mExternalReference;
    }

    public void setExternalReference(String externalReference) {
        mExternalReference = externalReference;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public PaymentSource getIssuer() {
        return mIssuer;
    }

    public void setIssuer(PaymentSource issuer) {
        mIssuer = issuer;
    }

    public List<OrderItem> getOrderItems() {
        return mOrderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        mOrderItems = orderItems;
    }

    public long getOrderItemsCount() {
        return mOrderItemsCount;
    }

    public void setOrderItemsCount(long orderItemsCount) {
        mOrderItemsCount = orderItemsCount;
    }

    public OrderStatus getOrderStatus() {
        return mOrderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        mOrderStatus = orderStatus;
    }

    public String getOrderType() {
        return mOrderType;
    }

    public void setOrderType(String orderType) {
        mOrderType = orderType;
    }

    public String getPaymentSource() {
        return mPaymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        mPaymentSource = paymentSource;
    }

    public String getPaymentSourceLabel() {
        return mPaymentSourceLabel;
    }

    public void setPaymentSourceLabel(String paymentSourceLabel) {
        mPaymentSourceLabel = paymentSourceLabel;
    }

    public long getRevalue() {
        return mRevalue;
    }

    public void setRevalue(long revalue) {
        mRevalue = revalue;
    }

    public String getTrack2() {
        return mTrack2;
    }

    public void setTrack2(String track2) {
        mTrack2 = track2;
    }

    public long getUserAmount() {
        return mUserAmount;
    }

    public void setUserAmount(long userAmount) {
        mUserAmount = userAmount;
    }

    public int getNumberOfDigits() {
        return mNumberOfDigits;
    }

    public void setNumberOfDigits(int numberOfDigits) {
        mNumberOfDigits = numberOfDigits;
    }

    /**
     * This constant is how DepositsAndOrders consumers tell an order apart from other entries.
     */
    @Override
    public TypeDepositOrder getType() {
        return TypeDepositOrder.ORDER;
    }

    public boolean isPayOrder() {
        return isPayOrder;
    }

    public void setPayOrder(boolean payOrder) {
        this.isPayOrder = payOrder;
    }

    public int getImageOperator() {
        return mImageOperator;
    }

    public void setImageOperator(int imageOperator) {
        this.mImageOperator = imageOperator;
    }

    public PurchaseState getPurchaseState() {
        return mPurchaseState;
    }

    public void setPurchaseState(PurchaseState purchaseState) {
        this.mPurchaseState = purchaseState;
    }

    /**
     * Maps each server status onto a PurchaseState. For example, TIME_OUT and DUPLICATED both give
     * CANCELLED, and CREATED_PRESELECTION gives START. A null mOrderStatus throws
     * NullPointerException at the switch.
     */
    public PurchaseState getMyPurchaseState() {
        switch (mOrderStatus) {
            case COMPLETED:
                return PurchaseState.COMPLETED;
            case CREATED:
            case CREATED_PRESELECTION:
            case STARTED:
                return PurchaseState.START;
            case AUTHORIZED:
            case STARTED_PRESELECTION:
                // The app-side AUTHORIZED_FROM_APP marker is kept only for AUTHORIZED and
                // STARTED_PRESELECTION. Every other status ignores mPurchaseState.
                if (mPurchaseState != null && this.mPurchaseState.equals(PurchaseState.AUTHORIZED_FROM_APP)) {
                    return PurchaseState.AUTHORIZED_FROM_APP;
                } else {
                    return PurchaseState.AUTHORIZED;
                }
            case REFUSED:
            case TIME_OUT:
            case COOLDOWN_TOKEN_LOCATOR:
            case CURRENCY_MISMATCH:
            case DELETED:
            case EXPIRED:
            case FAILED_REFUND:
            case DUPLICATED:
            case LIMIT_CHECK_FAILED:
            case INVALID_TOKEN_LOCATOR:
                // Ten distinct failure statuses all fall through to the same CANCELLED state.
                return PurchaseState.CANCELLED;
            case FREE_TRANSACTION:
                return PurchaseState.FREE_TRANSACTION;
            case LIMIT_EXCEEDED:
                return PurchaseState.LIMIT_EXCEEDED;
            case CARD_NOT_ALLOWED:
                return PurchaseState.STATE_CARD_NOT_ALLOWED;
            case CANCELLED:
            case FAILED:
                return PurchaseState.CANCELLED;
            // Every current OrderStatus constant has its own case. This default catches only
            // constants added later without one.
            default:
                return PurchaseState.CANCELLED;
        }
    }

    @Override
    public String toString() {
        // Lists the server-mapped fields plus the digit count and pay-order flag. The prepaid
        // name, purchase state, error message and operator image are omitted.
        return "Order{" +
                "mId='" + mId + '\'' +
                ", mCreatedUTC='" + mCreatedUTC + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mAmount=" + mAmount +
                ", mChargedAmount=" + mChargedAmount +
                ", mCity='" + mCity + '\'' +
                ", mCountry=" + mCountry +
                ", mCurrency='" + mCurrency + '\'' +
                ", mDataFields=" + mDataFields +
                ", mExternalCampaignID='" + mExternalCampaignID + '\'' +
                ", mExternalId=" + mExternalId +
                ", mExternalPaymentReference='" + mExternalPaymentReference + '\'' +
                ", mExternalReference='" + mExternalReference + '\'' +
                ", mIssuer=" + mIssuer +
                ", mOrderItems=" + mOrderItems +
                ", mOrderItemsCount=" + mOrderItemsCount +
                ", mOrderStatus=" + mOrderStatus +
                ", mOrderType='" + mOrderType + '\'' +
                ", mPaymentSource='" + mPaymentSource + '\'' +
                ", mPaymentSourceLabel='" + mPaymentSourceLabel + '\'' +
                ", mRevalue=" + mRevalue +
                ", mTrack2='" + mTrack2 + '\'' +
                ", mUserAmount=" + mUserAmount +
                ", mNumberOfDigits=" + mNumberOfDigits +
                ", isPayOrder=" + isPayOrder +
                '}';
    }

    /**
     * Each status is read from either a lowerCamel key or a capitalized key and written back with
     * the first one.
     */
    public enum OrderStatus {
        @SerializedName(value = "created", alternate = "Created")
        CREATED,
        @SerializedName(value = "started", alternate = "Started")
        STARTED,
        @SerializedName(value = "createdPreselection", alternate = "CreatedPreselection")
        CREATED_PRESELECTION,
        @SerializedName(value = "authorized", alternate = "Authorized")
        AUTHORIZED,
        @SerializedName(value = "startedPreselection", alternate = "StartedPreselection")
        STARTED_PRESELECTION,
        @SerializedName(value = "cancelled", alternate = "Cancelled")
        CANCELLED,
        @SerializedName(value = "refused", alternate = "Refused")
        REFUSED,
        @SerializedName(value = "completed", alternate = "Completed")
        COMPLETED,
        @SerializedName(value = "limitExceeded", alternate = "LimitExceeded")
        LIMIT_EXCEEDED,
        @SerializedName(value = "freeTransaction", alternate = "FreeTransaction")
        FREE_TRANSACTION,
        @SerializedName(value = "timedOut", alternate = "TimedOut")
        TIME_OUT,
        @SerializedName(value = "failed", alternate = "Failed")
        FAILED,
        @SerializedName(value = "failedRefund", alternate = "FailedRefund")
        FAILED_REFUND,
        @SerializedName(value = "duplicated", alternate = "Duplicated")
        DUPLICATED,
        @SerializedName(value = "limitCheckFailed", alternate = "LimitCheckFailed")
        LIMIT_CHECK_FAILED,
        @SerializedName(value = "cooldownTokenLocator", alternate = "CooldownTokenLocator")
        COOLDOWN_TOKEN_LOCATOR,
        @SerializedName(value = "currencyMismatch", alternate = "CurrencyMismatch")
        CURRENCY_MISMATCH,
        @SerializedName(value = "invalidTokenLocator", alternate = "InvalidTokenLocator")
        INVALID_TOKEN_LOCATOR,
        @SerializedName(value = "deleted", alternate = "Deleted")
        DELETED,
        @SerializedName(value = "expired", alternate = "Expired")
        EXPIRED,
        /**
         * Unlike the other constants, this one writes the capitalized form "CardNotAllowed" and
         * accepts the lowerCamel form as the alternate.
         */
        @SerializedName(value = "CardNotAllowed", alternate = "cardNotAllowed")
        CARD_NOT_ALLOWED
    }
}
