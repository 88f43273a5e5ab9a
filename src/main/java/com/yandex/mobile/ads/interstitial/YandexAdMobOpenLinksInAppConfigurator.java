/*
 * Passes the caller's flag to the interstitial ad's setShouldOpenLinksInApp, after rejecting a
 * null ad.
 */
package com.yandex.mobile.ads.interstitial;

import kotlin.jvm.internal.Intrinsics;

public final class YandexAdMobOpenLinksInAppConfigurator {
    public final void configureOpenLinksInApp(InterstitialAd interstitialAd, boolean z) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        interstitialAd.setShouldOpenLinksInApp(z);
    }
}
