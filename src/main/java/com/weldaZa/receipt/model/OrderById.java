/*
 * Gson model whose only field, read from the JSON key "order", holds the Order returned for an
 * order lookup.
 */
package com.weldaZa.receipt.model;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.creditcardinfo.model.Order;

public class OrderById {
    @SerializedName("order")
    private Order mOrder;

    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order order) {
        mOrder = order;
    }

}
