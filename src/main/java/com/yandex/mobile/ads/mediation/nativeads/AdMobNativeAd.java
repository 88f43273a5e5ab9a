/*
 * Wraps a loaded AdMob NativeAd as a mediated native ad. Binding and unbinding views are delegated
 * to the renderer's render and clean, and destroy releases the underlying NativeAd. The assets
 * built at load time are returned unchanged. All three references are set at construction and
 * never replaced.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yandex.mobile.ads.nativeads.AdMobAdRenderer;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

public final class AdMobNativeAd implements MediatedNativeAd {

    private final NativeAd nativeAd;

    private final AdMobAdRenderer adRenderer;

    private final MediatedNativeAdAssets mediatedNativeAdAssets;

    public AdMobNativeAd(NativeAd nativeAd, AdMobAdRenderer adRenderer, MediatedNativeAdAssets mediatedNativeAdAssets) {
        this.nativeAd = nativeAd;
        this.adRenderer = adRenderer;
        this.mediatedNativeAdAssets = mediatedNativeAdAssets;
    }

    @Override
    public final void bindNativeAd(NativeAdViewBinder viewBinder) {
        this.adRenderer.render(viewBinder);
    }

    @Override
    public final void unbindNativeAd(NativeAdViewBinder viewBinder) {
        this.adRenderer.clean(viewBinder);
    }

    @Override
    public final void destroy() {
        this.nativeAd.destroy();
    }

    /**
     * Returns the instance given to the constructor; binding does not rebuild it.
     */
    @Override
    public final MediatedNativeAdAssets getMediatedNativeAdAssets() {
        return this.mediatedNativeAdAssets;
    }
}
