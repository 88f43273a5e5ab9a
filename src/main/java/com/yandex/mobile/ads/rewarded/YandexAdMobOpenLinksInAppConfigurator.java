/*
 * Passes the caller's choice of opening ad links inside the app to a rewarded ad, after a null
 * check on the ad.
 */
package com.yandex.mobile.ads.rewarded;

import kotlin.jvm.internal.Intrinsics;

public final class YandexAdMobOpenLinksInAppConfigurator {
    public final void configureOpenLinksInApp(RewardedAd rewardedAd, boolean shouldOpenLinksInApp) {
        Intrinsics.checkParameterIsNotNull(rewardedAd, "rewardedAd");
        rewardedAd.setShouldOpenLinksInApp(shouldOpenLinksInApp);
    }

    public YandexAdMobOpenLinksInAppConfigurator() {
    }
}
