/*
 * Callback pair: onStartCreateOrder receives an Order, onFailureOrder an error string.
 */
package com.weldaZa.widget;

import com.weldaZa.creditcardinfo.model.Order;

public interface OnStartCreateOrder {

    void onStartCreateOrder(Order order);

    void onFailureOrder(String error);
}
