package com.weldaZa.mainmenu.model;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.creditcardinfo.model.Order;

/**
 * Reply to placing an order and to polling its status. The order stays null when the reply
 * lacks "order".
 */
public class OrderResponse {

    @SerializedName("order")
    private Order mOrder;

    public Order getOrder() {
        return mOrder;
    }
}
