/*
 * Returns the Google Mobile Ads SDK version as text, turning any failure into a fixed fallback
 * string.
 */
package com.yandex.mobile.ads.mediation.base;

import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdMobVersionProvider {
    public static final Companion Companion = new Companion(null);
    private static final String DEFAULT_VALUE = "null";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getVersion() {
        try {
            String version = MobileAds.getVersion().toString();
            Intrinsics.checkNotNullExpressionValue(version, "{\n            MobileAds.\u2026on().toString()\n        }");
            return version;
        } catch (Throwable ignored) {
            // Any Throwable is caught, errors included, so callers get the literal text "null"
            // rather than a null reference or an exception.
            return DEFAULT_VALUE;
        }
    }
}
