/*
 * Adapts AdMob's AdListener for native ads to the mediation listener. Clicks and impressions are
 * forwarded, and a load failure's code is converted into an AdRequestError. Open and close events
 * are not passed on.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.base.AdMobAdapterErrorConverter;

public final class AdMobAdListener extends AdListener {

    private final AdMobAdapterErrorConverter adMobAdapterErrorConverter;
    private final MediatedNativeAdapterListener mediatedNativeAdapterListener;

    public AdMobAdListener(AdMobAdapterErrorConverter adMobAdapterErrorConverter,
                    MediatedNativeAdapterListener mediatedNativeAdapterListener) {
        this.adMobAdapterErrorConverter = adMobAdapterErrorConverter;
        this.mediatedNativeAdapterListener = mediatedNativeAdapterListener;
    }

    /**
     * Each click produces two listener calls, the click first and then the left-application event.
     */
    @Override
    public void onAdClicked() {
        mediatedNativeAdapterListener.onAdClicked();
        mediatedNativeAdapterListener.onAdLeftApplication();
    }

    /**
     * No listener call is made here, nor in onAdOpened.
     */
    @Override
    public void onAdClosed() {
    }

    /**
     * Only the numeric code reaches the converter; the error's message is not passed on.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdRequestError requestError =
                adMobAdapterErrorConverter.convertAdMobErrorCode(loadAdError.getCode());
        mediatedNativeAdapterListener.onAdFailedToLoad(requestError);
    }

    @Override
    public void onAdImpression() {
        mediatedNativeAdapterListener.onAdImpression();
    }

    @Override
    public void onAdOpened() {
    }
}
