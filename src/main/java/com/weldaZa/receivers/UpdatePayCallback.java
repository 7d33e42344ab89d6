/*
 * Callback that receives the raw push body string forwarded by PayPushReceiver.
 */
package com.weldaZa.receivers;

public interface UpdatePayCallback {
    void updatePayStatus(String pushBody);
}
