/*
 * Chooses the wrapper by view type: a FrameLayout hosts the NativeAdView as a child, and any other
 * view is reparented into it.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.view.View;
import android.widget.FrameLayout;

public final class AdMobViewWrapperProvider {
    public final AdMobViewWrapper<? extends View> getAdMobWrapper(View adView) {
        return adView instanceof FrameLayout ? new AdMobFrameLayoutWrapper() : new AdMobCustomViewWrapper();
    }
}
