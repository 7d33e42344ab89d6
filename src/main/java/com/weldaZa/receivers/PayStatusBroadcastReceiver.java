/*
 * Turns "com.weldaZa.PAY_STATUS_FILTER" broadcasts into Order objects and hands them to an
 * UpdatePayStatusCallback together with two flags. The order arrives as a JSON string extra that
 * GsonConverter parses into an Order. Both flags default to false when the sender omits them.
 */
package com.weldaZa.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.utils.GsonConverter;

public class PayStatusBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "PayStatusBroadcastRecei";
    private UpdatePayStatusCallback mUpdatePayStatusCallback;

    public PayStatusBroadcastReceiver(UpdatePayStatusCallback updatePayStatusCallback) {
        mUpdatePayStatusCallback = updatePayStatusCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            if (intent.getAction().equals("com.weldaZa.PAY_STATUS_FILTER")) {
                String data = intent.getStringExtra("com.weldaZa.KEY_PAY_STATUS_BROADCAST");
                boolean isFromApp = intent.getBooleanExtra("is_from_app", false);
                boolean isNeedDeleteOrder = intent.getBooleanExtra("is_need_delete_order", false);
                Order order = GsonConverter.stringToObject(data, Order.class);
                // Orders that fail to parse, or that carry no status, are dropped, so the callback
                // only ever sees orders that have a status.
                if (order != null && order.getOrderStatus() != null) {
                    mUpdatePayStatusCallback.updatePayStatusCallback(order, isFromApp,
                            isNeedDeleteOrder);
                }
            }
        }
    }
}
