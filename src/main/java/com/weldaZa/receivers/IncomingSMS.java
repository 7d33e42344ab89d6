/*
 * Scans incoming SMS messages for one containing a fixed marker phrase, extracts the first integer
 * in its text and rebroadcasts it inside the app. onReceive reads the PDU array from the intent
 * and decodes each message with the API the device supports. For each matching message it sends an
 * intent with the action "broadcastSMSCode" and the code in the extra "codeVerification". Any
 * exception while reading the intent drops the rest of it silently.
 */
package com.weldaZa.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * One of the broadcast receiver which reads all the incoming messages
 */

public class IncomingSMS extends BroadcastReceiver {

    private static final String TAG = IncomingSMS.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle data = intent.getExtras();

        if (data == null) return;

        // A missing "pdus" extra or a failed cast throws here and lands in the catch, so no code
        // is broadcast for that intent.
        try {
            Object[] pdus = (Object[]) data.get("pdus");

            for (int i = 0; i < pdus.length; i++) {

                String message;
                // KitKat and later decode through Telephony; older versions parse each raw PDU
                // byte array directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    SmsMessage currentSMS = Telephony.Sms.Intents.getMessagesFromIntent(intent)[i];

                    message = currentSMS.getDisplayMessageBody();
                } else {
                    SmsMessage currentSMS = SmsMessage.createFromPdu((byte[]) pdus[i]);

                    message = currentSMS.getDisplayMessageBody();
                }

                // Broadcast the verification code when the required string is contained in the message.
                if (message.toLowerCase().contains("Monyx Code".toLowerCase())) {

                    String CODE;

                    // Takes the first run of digits, with an optional leading minus. For example,
                    // a body ending "code: 4821, valid 5 min" yields "4821", not "5".
                    Matcher matcher = Pattern.compile("-?\\d+").matcher(message);

                    if (matcher.find()) {
                        CODE = matcher.group();

                        Intent intentBroadCast = new Intent("broadcastSMSCode");
                        // Restricting the broadcast to this package keeps the code away from other
                        // apps' receivers.
                        intentBroadCast.setPackage(context.getPackageName());
                        intentBroadCast.putExtra("codeVerification", CODE);
                        context.sendBroadcast(intentBroadCast);
                    }
                }

            }
        } catch (Exception e) {
            // Unreadable SMS data is ignored.
            return;
        }
    }
}
