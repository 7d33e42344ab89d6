/*
 * Stand-in for Google Analytics' Tracker (see GoogleAnalytics): sent hits go to the log.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> mFields = new HashMap<>();

    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void setScreenName(String screenName) {
        mFields.put("&cd", screenName);
    }

    /**
     * Only logs the merged hit; Google Analytics' tracker sends it to the service.
     */
    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(mFields);
        all.putAll(hit);
        Log.d("Analytics", "hit " + all);
    }
}
