/*
 * Callback pair: an order's status with the order, or an error text.
 */
package com.weldaZa.widget;

import com.weldaZa.creditcardinfo.model.Order;

public interface OnCheckOrderStatus {
    void onCheckOrderStatus(Order.OrderStatus status, Order order);

    void onFailureOrder(String error);
}
