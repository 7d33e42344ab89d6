package com.weldaZa.mainmenu.model;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.creditcardinfo.model.Order;

import java.util.List;

/**
 * The orders paid with one payment method.
 */
public class OrdersResponse {

    @SerializedName("orders")
    private List<Order> mOrders;

    public List<Order> getOrders() {
        return mOrders;
    }
}
