package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Crashlytics kit: crash reporting is an outside service that is not served
 * here, so this writes the app's reports to the Android log instead of sending them.
 * Only the members the app calls.
 */
public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, TAG, tag + ": " + msg);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }

    public static void setString(String key, String value) {
        Log.d(TAG, key + " = " + value);
    }
}
