// Stand-in for the Yandex Mobile Ads SDK's RewardedAd: nothing here loads it.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

public class RewardedAd {
    private final Context context;
    private boolean shouldOpenLinksInApp;

    public RewardedAd(Context context) {
        this.context = context;
    }

    public void setShouldOpenLinksInApp(boolean shouldOpenLinksInApp) {
        this.shouldOpenLinksInApp = shouldOpenLinksInApp;
    }
}
