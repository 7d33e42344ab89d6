/*
 * Stand-in for Google Analytics (com.google.android.gms:play-services-analytics). The only served
 * version, 8.4.0, needs internals of play-services-basement 8.4.0 that the newer Play services and
 * Firebase packages replace, so it fails at start. Analytics is a reporting service: hits are logged.
 */
package com.google.android.gms.analytics;

import android.app.Application;
import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /** Screen views are sent by the app's own activity callbacks. */
    public void enableAutoActivityReports(Application application) {
    }

    /** A tracker configured by the given xml resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
