/*
 * Binds an AdMob native ad to a Yandex native ad view binder. render builds a new NativeAdView
 * whose asset views are the binder's own views. When the binder has a Yandex media view, render
 * wraps an AdMob media view inside it. It then lets the view corrector adjust the binder's root
 * view, attaches the ad and runs a post-bind correction. clean undoes render's changes on the same
 * binder by cleaning the root view and unwrapping the media view.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.mediation.base.AdMobMediationDataParser;
import com.yandex.mobile.ads.mediation.nativeads.AdMobPostBindViewCorrector;
import com.yandex.mobile.ads.mediation.nativeads.AdMobViewCorrector;
import com.yandex.mobile.ads.mediation.nativeads.wrapper.AdMobMediaViewWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobAdRenderer {

    private final AdMobViewCorrector adMobViewCorrector;
    private final AdMobPostBindViewCorrector adMobPostBindViewCorrector;
    private final AdMobMediaViewWrapper mediaViewWrapper;
    private final AdMobMediationDataParser mediationDataParser;
    private final NativeAd nativeAd;

    public AdMobAdRenderer(NativeAd nativeAd, AdMobMediationDataParser mediationDataParser) {
        Intrinsics.checkParameterIsNotNull(nativeAd, "nativeAd");
        Intrinsics.checkParameterIsNotNull(mediationDataParser, "mediationDataParser");
        this.nativeAd = nativeAd;
        this.mediationDataParser = mediationDataParser;
        // Helpers are built here rather than passed in, so each renderer owns its own correctors
        // and media wrapper.
        this.adMobViewCorrector = new AdMobViewCorrector();
        this.adMobPostBindViewCorrector = new AdMobPostBindViewCorrector();
        this.mediaViewWrapper = new AdMobMediaViewWrapper();
    }

    private final NativeAdView createNativeAdView(NativeAdViewBinder viewBinder) {
        // The new NativeAdView takes the binder root's context, and the binder's views become
        // AdMob asset views: title as headline, rating as star rating.
        Context context = viewBinder.getNativeAdView().getContext();
        NativeAdView nativeAdView = new NativeAdView(context);
        
        nativeAdView.setBodyView(viewBinder.getBodyView());
        nativeAdView.setCallToActionView(viewBinder.getCallToActionView());
        nativeAdView.setHeadlineView(viewBinder.getTitleView());
        nativeAdView.setIconView(viewBinder.getIconView());
        nativeAdView.setPriceView(viewBinder.getPriceView());
        nativeAdView.setStarRatingView(viewBinder.getRatingView());
        setDomainView(nativeAdView, viewBinder.getDomainView());
        return nativeAdView;
    }

    // Store ads show the domain as the store, others as the advertiser
    private final void setDomainView(NativeAdView nativeAdView, View domainView) {
        if (this.nativeAd.getStore() != null) {
            nativeAdView.setStoreView(domainView);
        } else {
            nativeAdView.setAdvertiserView(domainView);
        }
    }

    private final void unwrapAdMobMediaViewFromYandexMediaView(NativeAdViewBinder viewBinder) {
        MediaView mediaView = viewBinder.getMediaView();
        // A binder without a media view has nothing wrapped in it, so clean skips this step.
        if (mediaView != null) {
            this.mediaViewWrapper.unwrapAdMobMediaView(mediaView);
        }
    }

    private final void wrapAdMobMediaViewWithYandexMediaView(Context context, NativeAdViewBinder viewBinder, NativeAdView nativeAdView) {
        MediaView mediaView = viewBinder.getMediaView();
        if (mediaView != null) {
            // A new AdMob MediaView is created on each render and placed inside the Yandex media
            // view, then registered on the NativeAdView so AdMob can fill it.
            com.google.android.gms.ads.nativead.MediaView internalMediaView = new com.google.android.gms.ads.nativead.MediaView(context);
            this.mediaViewWrapper.wrapAdMobMediaView(this.nativeAd, internalMediaView, mediaView);
            nativeAdView.setMediaView(internalMediaView);
        }
    }

    /**
     * Clean changes to the view made by #render
     * @param viewBinder binder of the native ad view
     */
    public final void clean(NativeAdViewBinder viewBinder) {
        Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");
        // Reverses the corrector's root-view changes, then removes the AdMob media view that
        // render wrapped into the binder's media view.
        this.adMobViewCorrector.cleanAdView(viewBinder.getNativeAdView());
        unwrapAdMobMediaViewFromYandexMediaView(viewBinder);
    }

    /**
     * Render the ad to the view
     * @param viewBinder binder of the native ad view
     */
    public final void render(NativeAdViewBinder viewBinder) {
        Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");

        View internalViewBinder = viewBinder.getNativeAdView();
        Intrinsics.checkExpressionValueIsNotNull(internalViewBinder, "viewBinder.nativeAdView");

        Context context = internalViewBinder.getContext();

        NativeAdView nativeAdView = createNativeAdView(viewBinder);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        wrapAdMobMediaViewWithYandexMediaView(context, viewBinder, nativeAdView);
        this.adMobViewCorrector.correctAdView(internalViewBinder, nativeAdView, this.mediationDataParser);
        // The ad is attached only after every asset view is registered, because AdMob binds the ad
        // to the views set at that moment; the post-bind corrector then works on the bound view.
        nativeAdView.setNativeAd(this.nativeAd);
        this.adMobPostBindViewCorrector.correctAdView(nativeAdView);
    }
}
