/*
 * Forwards AdMob full-screen content events for a shown interstitial to the mediation listener
 * given at construction. Shown, impression and dismissed events each map onto one listener call. A
 * show failure goes to the error handler instead, which converts the AdMob error code and reports
 * it as onInterstitialFailedToLoad.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobInterstitialAdCallback extends FullScreenContentCallback {

    private final AdMobInterstitialErrorHandler interstitialErrorHandler;
    private final MediatedInterstitialAdapter.MediatedInterstitialAdapterListener mediatedInterstitialAdapterListener;

    public AdMobInterstitialAdCallback(AdMobInterstitialErrorHandler interstitialErrorHandler,
            MediatedInterstitialAdapter.MediatedInterstitialAdapterListener mediatedInterstitialAdapterListener) {
        this.interstitialErrorHandler = interstitialErrorHandler;
        this.mediatedInterstitialAdapterListener = mediatedInterstitialAdapterListener;
    }

    /**
     * Only the AdError's numeric code is used, through the handler's int overload, so the listener
     * gets the same failure callback it gets for a load error.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        interstitialErrorHandler.handleOnAdFailedToLoad(
                adError, mediatedInterstitialAdapterListener);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        mediatedInterstitialAdapterListener.onInterstitialDismissed();
    }

    @Override
    public void onAdImpression() {
        mediatedInterstitialAdapterListener.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        mediatedInterstitialAdapterListener.onInterstitialShown();
    }
}
