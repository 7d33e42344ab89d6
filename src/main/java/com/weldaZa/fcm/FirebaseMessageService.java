package com.weldaZa.fcm;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.weldaZa.utils.UpdateWidget;

public class FirebaseMessageService extends FirebaseMessagingService {

    private static final String TAG = FirebaseMessageService.class.getSimpleName();

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        new StringBuilder("From: ").append(remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            new StringBuilder("Message data payload: ").append(remoteMessage.getData());

            // A missing "body" key gives null, which is still broadcast and passed to the widgets.
            String pushMessage = remoteMessage.getData().get("body");

            // Receivers must register this exact action and read the "key_pay_push" extra.
            Intent intent = new Intent("pay_push_filter");
            // pass the pay push body on to the receivers
            intent.putExtra("key_pay_push", pushMessage);
            intent.setPackage(getPackageName());

            sendBroadcast(intent);
            UpdateWidget.updateWidgets(getBaseContext(), pushMessage);
        }
    }

}
