/*
 * Callback that receives an order parsed by PayStatusBroadcastReceiver, with its origin flag and
 * its delete flag.
 */
package com.weldaZa.receivers;

import com.weldaZa.creditcardinfo.model.Order;

public interface UpdatePayStatusCallback {
    void updatePayStatusCallback(Order order, boolean isFromApp, boolean isNeedDeleteOrder);
}
