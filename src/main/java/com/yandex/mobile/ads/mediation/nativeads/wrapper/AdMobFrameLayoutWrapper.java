/*
 * Wraps a FrameLayout ad view by adding the AdMob NativeAdView as a full-size child of it, and
 * removes and destroys that child on unwrap.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.mediation.base.AdMobMediationDataParser;

public final class AdMobFrameLayoutWrapper implements AdMobViewWrapper<FrameLayout> {
    @Override
    public void wrapAdView(FrameLayout adView, NativeAdView adMobView, AdMobMediationDataParser mediationDataParser) {
        // 2309 marks the AdMob native view
        adMobView.setId(2309);
        // The NativeAdView is added on top of the frame's existing children, and its gravity comes
        // from the mediation data.
        adView.addView(adMobView, configureLayoutParams(mediationDataParser));
    }

    @Override
    public void unwrapAdView(FrameLayout adView) {
        // Looked up by the marker id. If nothing with that id is a NativeAdView, unwrap leaves the
        // frame unchanged.
        View adMobView = adView.findViewById(2309);
        if (adMobView instanceof NativeAdView) {
            adView.removeView(adMobView);
            ((NativeAdView) adMobView).destroy();
        }
    }

    private FrameLayout.LayoutParams configureLayoutParams(AdMobMediationDataParser mediationDataParser) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = mediationDataParser.parseAdChoicesGravity();
        return layoutParams;
    }
}
