/*
 * Bridges Google Mobile Ads banner callbacks to the adapter's MediatedBannerAdapterListener. The
 * view and listener given at construction are kept in mutable fields. Every callback reads the
 * listener and forwards only while it is non-null, so once invalidate clears both fields, later
 * callbacks from the AdView are dropped. Load failures pass through the shared error converter
 * before being reported.
 */
package com.yandex.mobile.ads.mediation.banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.base.AdMobAdapterErrorConverter;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobAdViewListener extends AdListener {
    /**
     * Nullable; cleared by invalidate and handed to the listener on a successful load.
     */
    private AdView adView;
    private final AdMobAdapterErrorConverter adMobAdapterErrorConverter;
    private MediatedBannerAdapter.MediatedBannerAdapterListener mediatedBannerAdapterListener;

    public AdMobAdViewListener(AdView adView, AdMobAdapterErrorConverter adMobAdapterErrorConverter, MediatedBannerAdapter.MediatedBannerAdapterListener mediatedBannerAdapterListener) {
        Intrinsics.checkNotNullParameter(adMobAdapterErrorConverter, "adMobAdapterErrorConverter");
        this.adView = adView;
        this.adMobAdapterErrorConverter = adMobAdapterErrorConverter;
        this.mediatedBannerAdapterListener = mediatedBannerAdapterListener;
    }

    /**
     * Call when the banner is torn down, so that a late AdView callback cannot reach the old
     * listener and this object no longer holds the view.
     */
    public final void invalidate() {
        this.mediatedBannerAdapterListener = null;
        this.adView = null;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        MediatedBannerAdapter.MediatedBannerAdapterListener mediatedBannerAdapterListener = this.mediatedBannerAdapterListener;
        if (mediatedBannerAdapterListener != null) {
            mediatedBannerAdapterListener.onAdClicked();
        }
    }

    /**
     * Closing is not reported to the adapter listener.
     */
    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The numeric code is boxed and mapped: 3 becomes error code 4 "No fill", while any code
        // outside 0 to 3 becomes the internal error.
        AdRequestError convertAdMobErrorCode = this.adMobAdapterErrorConverter.convertAdMobErrorCode(Integer.valueOf(loadAdError.getCode()));
        MediatedBannerAdapter.MediatedBannerAdapterListener mediatedBannerAdapterListener = this.mediatedBannerAdapterListener;
        if (mediatedBannerAdapterListener != null) {
            mediatedBannerAdapterListener.onAdFailedToLoad(convertAdMobErrorCode);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        MediatedBannerAdapter.MediatedBannerAdapterListener mediatedBannerAdapterListener = this.mediatedBannerAdapterListener;
        if (mediatedBannerAdapterListener != null) {
            mediatedBannerAdapterListener.onAdImpression();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        // A load is reported only while the view is still held; after invalidate, a load result is
        // silently ignored.
        AdView adView = this.adView;
        if (adView != null) {
            MediatedBannerAdapter.MediatedBannerAdapterListener mediatedBannerAdapterListener = this.mediatedBannerAdapterListener;
            if (mediatedBannerAdapterListener != null) {
                mediatedBannerAdapterListener.onAdLoaded(adView);
            }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        MediatedBannerAdapter.MediatedBannerAdapterListener mediatedBannerAdapterListener = this.mediatedBannerAdapterListener;
        if (mediatedBannerAdapterListener != null) {
            // Opening the ad is reported to the adapter as leaving the application rather than as
            // an open event.
            mediatedBannerAdapterListener.onAdLeftApplication();
        }
    }
}
