package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.facebook.ads.BuildConfig;

public final class fbe {
    // Reads the SDK version reflectively; "null" if it cannot be read.
    @NonNull
    public static String a() {
        try {
            // get(null) reads a static field; a non-String value also falls through to "null".
            Object obj = BuildConfig.class.getDeclaredField("VERSION_NAME").get(null);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable unused) {
        }
        return "null";
    }
}
