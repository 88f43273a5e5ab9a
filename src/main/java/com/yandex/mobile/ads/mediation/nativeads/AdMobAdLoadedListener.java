/*
 * Receives a loaded AdMob native ad, builds its mediation assets and pairs it with a renderer that
 * uses the mediation data parser. All three are wrapped in an AdMobNativeAd. The wrapped ad is
 * reported as either an app-install ad or a content ad, chosen only by whether the built assets
 * carry a rating.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yandex.mobile.ads.mediation.base.AdMobMediationDataParser;
import com.yandex.mobile.ads.nativeads.AdMobAdRenderer;

public final class AdMobAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    private final AdMobMediatedAdAssetsCreator mediatedAdAssetsCreator;
    private final AdMobMediationDataParser mediationDataParser;
    private final MediatedNativeAdapterListener mediatedNativeAdapterListener;

    public AdMobAdLoadedListener(AdMobMediatedAdAssetsCreator mediatedAdAssetsCreator,
            AdMobMediationDataParser mediationDataParser,
            MediatedNativeAdapterListener mediatedNativeAdapterListener) {
        this.mediatedAdAssetsCreator = mediatedAdAssetsCreator;
        this.mediationDataParser = mediationDataParser;
        this.mediatedNativeAdapterListener = mediatedNativeAdapterListener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        MediatedNativeAdAssets mediatedNativeAdAssets = mediatedAdAssetsCreator.createMediatedNativeAdAssets(
                nativeAd);
        // A new renderer is created for each loaded ad, so every AdMobNativeAd renders its own
        // NativeAd.
        AdMobAdRenderer adRenderer = new AdMobAdRenderer(nativeAd, mediationDataParser);
        AdMobNativeAd mediatedNativeAd = new AdMobNativeAd(
                nativeAd, adRenderer, mediatedNativeAdAssets);

        if (isAppInstallAd(mediatedNativeAdAssets)) {
            mediatedNativeAdapterListener.onAppInstallAdLoaded(mediatedNativeAd);
        } else {
            mediatedNativeAdapterListener.onContentAdLoaded(mediatedNativeAd);
        }
    }

    /**
     * The rating comes from AdMobMediatedAdAssetsCreator, which leaves it null when the star
     * rating is missing or zero. For example, 0.0 makes this return false and the ad is reported
     * as content, while 4.5 becomes "4.5" and gives an app-install ad.
     */
    private boolean isAppInstallAd(MediatedNativeAdAssets nativeAdAssets) {
        // If Rating is null then NativeAd is Content Ad
        return nativeAdAssets.getRating() != null;
    }
}
