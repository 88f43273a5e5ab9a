/*
 * Makes an AdMob NativeAdView non-clickable using the NOT_CLICKABLE constant; the Companion holds
 * nothing and has a private constructor.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdMobPostBindViewCorrector {
    public static final Companion Companion = new Companion();

    public final void correctAdView(NativeAdView nativeAdView) {
        nativeAdView.setClickable(NOT_CLICKABLE);
    }

    private static final boolean NOT_CLICKABLE = false;

    public static final class Companion {
        private Companion() {
        }
    }
}
