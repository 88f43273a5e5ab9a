/*
 * Turns AdMob failure information into an AdRequestError and reports it to the interstitial
 * listener passed with each call. The message overload converts text through
 * convertToRequestError. The LoadAdError and AdError overloads extract the numeric code and share
 * one private path through convertAdMobErrorCode. One converter instance is held per handler and
 * reused across calls.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.base.AdMobAdapterErrorConverter;

public final class AdMobInterstitialErrorHandler {

    private final AdMobAdapterErrorConverter adMobAdapterErrorConverter =
            new AdMobAdapterErrorConverter();

    /**
     * Used when only a message is available, so no AdMob code takes part in the conversion.
     */
    public final void handleOnAdFailedToLoad(String errorMessage,
            MediatedInterstitialAdapter.MediatedInterstitialAdapterListener interstitialAdapterListener) {
        interstitialAdapterListener.onInterstitialFailedToLoad(
                adMobAdapterErrorConverter.convertToRequestError(errorMessage));
    }

    public final void handleOnAdFailedToLoad(LoadAdError loadAdError,
            MediatedInterstitialAdapter.MediatedInterstitialAdapterListener interstitialAdapterListener) {
        handleOnAdFailedToLoad(
                loadAdError.getCode(),
                interstitialAdapterListener);
    }

    public final void handleOnAdFailedToLoad(AdError adError,
            MediatedInterstitialAdapter.MediatedInterstitialAdapterListener interstitialAdapterListener) {
        handleOnAdFailedToLoad(
                adError.getCode(),
                interstitialAdapterListener);
    }

    /**
     * Both numeric overloads end here, so changing how codes map affects load failures and show
     * failures alike.
     */
    private void handleOnAdFailedToLoad(int adMobErrorCode,
            MediatedInterstitialAdapter.MediatedInterstitialAdapterListener interstitialAdapterListener) {
        AdRequestError adRequestError =
                adMobAdapterErrorConverter.convertAdMobErrorCode(adMobErrorCode);
        interstitialAdapterListener.onInterstitialFailedToLoad(adRequestError);
    }
}
