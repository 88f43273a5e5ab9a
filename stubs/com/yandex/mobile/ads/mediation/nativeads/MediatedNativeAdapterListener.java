// Stand-in for the Yandex Mobile Ads SDK's MediatedNativeAdapterListener: the events a native
// mediation adapter reports to the SDK.
package com.yandex.mobile.ads.mediation.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedNativeAdapterListener {
    void onAppInstallAdLoaded(MediatedNativeAd ad);

    void onContentAdLoaded(MediatedNativeAd ad);

    void onAdFailedToLoad(AdRequestError error);

    void onAdClicked();

    void onAdLeftApplication();

    void onAdImpression();
}
