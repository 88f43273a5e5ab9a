/*
 * Returns the Google Mobile Ads SDK version string, or the literal "null" if the call throws
 * anything, including a class-loading error.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;

public final class amf {
    @NonNull
    public static String a() {
        try {
            return MobileAds.getVersionString();
        } catch (Throwable unused) {
            return "null";
        }
    }
}
