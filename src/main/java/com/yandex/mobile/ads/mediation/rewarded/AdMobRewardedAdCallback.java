/*
 * Forwards the AdMob full-screen events of a shown rewarded ad to the Yandex mediated listener,
 * with one listener call per event.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * When you show the {@link com.google.android.gms.ads.rewarded.RewardedAd},
 * you can implement the {@link com.google.android.gms.ads.FullScreenContentCallback}
 * to catch events of the Google AdMob show.
 */
public final class AdMobRewardedAdCallback extends FullScreenContentCallback {
    private final AdMobRewardedErrorHandler adMobRewardedErrorHandler;
    private final MediatedRewardedAdapterListener mediatedRewardedAdapterListener;

    public AdMobRewardedAdCallback(AdMobRewardedErrorHandler adMobRewardedErrorHandler,
            MediatedRewardedAdapterListener mediatedRewardedAdapterListener) {
        super();
        this.adMobRewardedErrorHandler = adMobRewardedErrorHandler;
        this.mediatedRewardedAdapterListener = mediatedRewardedAdapterListener;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show is reported through the same onRewardedAdFailedToLoad path as a load
        // failure, with the AdMob error code converted.
        adMobRewardedErrorHandler.handleOnAdFailedToLoad(adError, mediatedRewardedAdapterListener);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Closing the full-screen ad is reported as a dismissal with no reward information;
        // rewards arrive through the separate earned-reward callback.
        mediatedRewardedAdapterListener.onRewardedAdDismissed();
    }

    /**
     * Equivalent to onRewardedAdShown
     */
    @Override
    public void onAdShowedFullScreenContent() {
        mediatedRewardedAdapterListener.onRewardedAdShown();
    }

    @Override
    public void onAdImpression() {
        mediatedRewardedAdapterListener.onAdImpression();
    }
}
