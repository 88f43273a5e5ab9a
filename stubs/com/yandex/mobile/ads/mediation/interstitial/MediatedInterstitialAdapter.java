// Stand-in for the Yandex Mobile Ads SDK's MediatedInterstitialAdapter: the events a mediation
// adapter reports to the SDK.
package com.yandex.mobile.ads.mediation.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public abstract class MediatedInterstitialAdapter {
    public interface MediatedInterstitialAdapterListener {
        void onInterstitialLoaded();

        void onInterstitialFailedToLoad(AdRequestError error);

        void onInterstitialShown();

        void onInterstitialDismissed();

        void onAdImpression();
    }
}
