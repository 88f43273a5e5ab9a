// Stand-in for the Yandex Mobile Ads SDK's MediatedRewardedAdapterListener: the events a rewarded
// mediation adapter reports to the SDK.
package com.yandex.mobile.ads.mediation.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedRewardedAdapterListener {
    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(AdRequestError error);

    void onRewardedAdShown();

    void onRewardedAdDismissed();

    void onRewarded(MediatedReward reward);

    void onAdImpression();
}
