// Stand-in for Google Analytics' Tracker: hits go to the Android log; nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableExceptionReporting(boolean enabled) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        // Only logs the hit; the SDK queues it for dispatch.
        Log.d("Tracker", trackingId + " " + screenName + " " + hit);
    }
}
