// Stand-in for the Yandex Mobile Ads SDK's MediatedNativeAd: a native ad that a mediation adapter
// hands to the SDK.
package com.yandex.mobile.ads.mediation.nativeads;

import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

public interface MediatedNativeAd {
    void bindNativeAd(NativeAdViewBinder viewBinder);

    void unbindNativeAd(NativeAdViewBinder viewBinder);

    void destroy();

    MediatedNativeAdAssets getMediatedNativeAdAssets();
}
