/*
 * Wraps a host ad view around an AdMob NativeAdView, or unwraps it, using the wrapper that
 * AdMobViewWrapperProvider returns for that view. A custom wrapper accepts any View, while a
 * frame-layout wrapper is used only when the view is a FrameLayout. In every other case the call
 * does nothing. cleanAdView mirrors correctAdView, calling unwrapAdView where the other calls
 * wrapAdView.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.mediation.base.AdMobMediationDataParser;
import com.yandex.mobile.ads.mediation.nativeads.wrapper.AdMobCustomViewWrapper;
import com.yandex.mobile.ads.mediation.nativeads.wrapper.AdMobFrameLayoutWrapper;
import com.yandex.mobile.ads.mediation.nativeads.wrapper.AdMobViewWrapper;
import com.yandex.mobile.ads.mediation.nativeads.wrapper.AdMobViewWrapperProvider;

public final class AdMobViewCorrector {

    private final AdMobViewWrapperProvider wrapperProvider;

    public AdMobViewCorrector() {
        wrapperProvider = new AdMobViewWrapperProvider();
    }

    public final void cleanAdView(View adView) {
        AdMobViewWrapper viewWrapper = wrapperProvider.getAdMobWrapper(adView);
        // The instanceof checks on both the wrapper and the view guard the casts, so a
        // frame-layout wrapper paired with a non-FrameLayout view is skipped instead of throwing
        // ClassCastException.
        if (viewWrapper instanceof AdMobCustomViewWrapper) {
            ((AdMobCustomViewWrapper) viewWrapper).unwrapAdView(adView);
        } else if (viewWrapper instanceof AdMobFrameLayoutWrapper && adView instanceof FrameLayout) {
            ((AdMobFrameLayoutWrapper) viewWrapper).unwrapAdView((FrameLayout) adView);
        }
    }

    public final void correctAdView(View adView, NativeAdView adMobView, AdMobMediationDataParser mediationDataParser) {
        AdMobViewWrapper viewWrapper = wrapperProvider.getAdMobWrapper(
                adView);
        if (viewWrapper instanceof AdMobCustomViewWrapper) {
            ((AdMobCustomViewWrapper) viewWrapper).wrapAdView(adView, adMobView, mediationDataParser);
        } else if (viewWrapper instanceof AdMobFrameLayoutWrapper && adView instanceof FrameLayout) {
            ((AdMobFrameLayoutWrapper) viewWrapper).wrapAdView((FrameLayout) adView, adMobView, mediationDataParser);
        }
    }
}
