/*
 * Pairs an order id with its Order.OrderStatus, read by Gson from "orderId" and "status"; toString
 * prints both. The id is a boxed Long, so it is null when the key is missing, and a status name
 * that matches no enum constant also becomes null.
 */
package com.weldaZa.mainmenu.model;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.creditcardinfo.model.Order;

public class PayPushStatus {

    @SerializedName("orderId")
    private Long mOrderId;

    @SerializedName("status")
    private Order.OrderStatus mStatus;

    public Long getOrderId() {
        return mOrderId;
    }

    public void setOrderId(Long orderId) {
        mOrderId = orderId;
    }

    public Order.OrderStatus getStatus() {
        return mStatus;
    }

    public void setStatus(Order.OrderStatus status) {
        mStatus = status;
    }

    @Override
    public String toString() {
        return "PayPushStatus{" +
            "mOrderId=" + mOrderId +
            ", mStatus=" + mStatus +
            '}';
    }
}
