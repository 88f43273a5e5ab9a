/*
 * Turns AdMob failures into Yandex request errors and reports them to the mediated listener as
 * failed loads. Both error objects are reduced to their integer code for the code converter, while
 * a plain message goes through the message converter.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.mediation.base.AdMobAdapterErrorConverter;

public final class AdMobRewardedErrorHandler {

    private final AdMobAdapterErrorConverter adMobAdapterErrorConverter = new AdMobAdapterErrorConverter();

    public final void handleOnAdFailedToLoad(
            LoadAdError loadAdError,
            MediatedRewardedAdapterListener mediatedRewardedAdapterListener) {
        // LoadAdError is a subclass of AdError, so this overload is chosen for load errors; both
        // overloads end in the same code conversion.
        handleOnAdFailedToLoad(loadAdError.getCode(), mediatedRewardedAdapterListener);
    }

    public final void handleOnAdFailedToLoad(
            AdError adError,
            MediatedRewardedAdapterListener mediatedRewardedAdapterListener) {
        handleOnAdFailedToLoad(adError.getCode(), mediatedRewardedAdapterListener);
    }

    public final void handleOnAdFailedToLoad(
            String errorMessage,
            MediatedRewardedAdapterListener mediatedRewardedAdapterListener) {
        mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                adMobAdapterErrorConverter.convertToRequestError(errorMessage));
    }

    /**
     * Shared end point of the two error-object overloads.
     */
    private void handleOnAdFailedToLoad(
            int adMobErrorCode,
            MediatedRewardedAdapterListener mediatedRewardedAdapterListener) {
        mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                adMobAdapterErrorConverter.convertAdMobErrorCode(adMobErrorCode));
    }
}
