/*
 * Forwards the "key_pay_push" string extra of "pay_push_filter" broadcasts to an
 * UpdatePayCallback. After clear() drops the callback, broadcasts are ignored.
 */
package com.weldaZa.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PayPushReceiver extends BroadcastReceiver {
    private UpdatePayCallback mUpdatePayCallback;

    public PayPushReceiver(UpdatePayCallback updatePayCallback) {
        mUpdatePayCallback = updatePayCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The null check lets the receiver stay registered after clear() without calling a
        // released callback.
        if (mUpdatePayCallback != null && intent.getAction() != null) {
            if (intent.getAction().equals("pay_push_filter")) {
                String data = intent.getStringExtra("key_pay_push");
                mUpdatePayCallback.updatePayStatus(data);
            }
        }
    }

    public void clear() {
        mUpdatePayCallback = null;
    }
}
