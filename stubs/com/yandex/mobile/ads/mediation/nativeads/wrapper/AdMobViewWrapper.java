// Stand-in for the interface of Yandex's AdMob mediation adapter that puts AdMob's NativeAdView
// around or inside the app's ad view (its two wrappers are in src/main/java/com/yandex; it is not).
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.mediation.base.AdMobMediationDataParser;

public interface AdMobViewWrapper<T extends View> {
    void wrapAdView(T adView, NativeAdView adMobView, AdMobMediationDataParser mediationDataParser);

    void unwrapAdView(T adView);
}
