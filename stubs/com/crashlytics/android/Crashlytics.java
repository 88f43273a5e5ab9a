// Stand-in for Crashlytics (com.crashlytics.sdk.android, no longer served by any registry): keys,
// user id and log lines are kept here and written to the Android log; no crash report is sent.
// The SDK's shrunk names are kept: a = log, b = setUserIdentifier.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import java.util.LinkedHashMap;
import java.util.Map;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private static final Map<String, String> keys = new LinkedHashMap<>();
    private static volatile String userId;

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static void setInt(String key, int value) {
        setString(key, Integer.toString(value));
    }

    public static void setBool(String key, boolean value) {
        setString(key, Boolean.toString(value));
    }

    public static synchronized Map<String, String> getKeys() {
        return new LinkedHashMap<>(keys);
    }

    /** Logs a message. */
    public static void a(String message) {
        Log.i(TAG, message);
    }

    /** Sets the user identifier. */
    public static void b(String identifier) {
        userId = identifier;
    }

    public static String getUserIdentifier() {
        return userId;
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
