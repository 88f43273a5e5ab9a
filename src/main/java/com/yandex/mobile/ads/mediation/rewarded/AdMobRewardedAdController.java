/*
 * Acts as the AdMob load callback for one rewarded ad and then shows that ad. The loaded ad is
 * held in a field, and isLoaded reports whether that field is set. showRewardedAd attaches the
 * full-screen callback and the earned-reward callback before showing. Both callbacks are created
 * once in the constructor and share the same listener, so load, show, dismissal, impression and
 * reward events all reach that one listener.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Instance of this class responsible for loading and reporting
 * plus for displaying {@link com.google.android.gms.ads.rewarded.RewardedAd}
 * through application {@link Activity}.
 */
public final class AdMobRewardedAdController extends RewardedAdLoadCallback {
    /**
     * Null until onAdLoaded runs, and showRewardedAd does nothing while it is null.
     */
    private RewardedAd rewardedAd;
    private final AdMobRewardedErrorHandler adMobRewardedErrorHandler;
    private final MediatedRewardedAdapterListener mediatedRewardedAdapterListener;
    private final AdMobRewardedAdCallback adMobRewardedAdCallback;
    private final AdMobEarnedRewardCallback adMobEarnedRewardCallback;

    public AdMobRewardedAdController(AdMobRewardedErrorHandler adMobRewardedErrorHandler,
            MediatedRewardedAdapterListener mediatedRewardedAdapterListener) {
        super();
        this.adMobRewardedErrorHandler = adMobRewardedErrorHandler;
        this.mediatedRewardedAdapterListener = mediatedRewardedAdapterListener;
        adMobRewardedAdCallback = new AdMobRewardedAdCallback(
                adMobRewardedErrorHandler,
                mediatedRewardedAdapterListener);
        adMobEarnedRewardCallback = new AdMobEarnedRewardCallback(mediatedRewardedAdapterListener);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Load failures leave rewardedAd null, so isLoaded stays false.
        adMobRewardedErrorHandler.handleOnAdFailedToLoad(loadAdError, mediatedRewardedAdapterListener);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
        mediatedRewardedAdapterListener.onRewardedAdLoaded();
    }

    public final boolean isLoaded() {
        return rewardedAd != null;
    }

    public final void showRewardedAd(Activity activity) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // Set before show so that events raised as soon as the ad appears reach the listener.
            rewardedAd.setFullScreenContentCallback(adMobRewardedAdCallback);
            rewardedAd.show(
                    activity,
                    adMobEarnedRewardCallback);
        }
    }
}
