/*
 * Places the AdMob media view inside the Yandex MediaView through an intermediate container sized
 * to the ad's media aspect ratio, and removes that container again on unwrap.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yandex.mobile.ads.mediation.nativeads.wrapper.container.AdMobMediaAspectRatioProvider;
import com.yandex.mobile.ads.mediation.nativeads.wrapper.container.AdMobMediaViewContainer;
import com.yandex.mobile.ads.nativeads.MediaView;

public final class AdMobMediaViewWrapper {
    private final AdMobMediaAspectRatioProvider mediaContainerAspectRatioProvider = new AdMobMediaAspectRatioProvider();

    public final void wrapAdMobMediaView(NativeAd nativeAd,
            com.google.android.gms.ads.nativead.MediaView adMobMediaView, MediaView yandexMediaView) {
        Context context = yandexMediaView.getContext();
        // The ratio comes from the video content, else from the first image, else it is 16:9.
        float aspectRatio = mediaContainerAspectRatioProvider.getAspectRatio(nativeAd);
        // The container keeps the AdMob media view at the ad's aspect ratio
        AdMobMediaViewContainer adMobMediaViewContainer = new AdMobMediaViewContainer(context, aspectRatio);
        // Id 2310 lets unwrap find the container later without keeping a reference to it.
        adMobMediaViewContainer.setId(2310);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The container is attached first and then given the AdMob media view, and both fill their
        // parent.
        yandexMediaView.addView(adMobMediaViewContainer, layoutParams);
        adMobMediaViewContainer.addView(adMobMediaView, layoutParams);
    }

    public final void unwrapAdMobMediaView(MediaView yandexMediaView) {
        View container = yandexMediaView.findViewById(2310);
        // There is nothing to remove when the media view was never wrapped or was already
        // unwrapped.
        if (container != null) {
            yandexMediaView.removeView(container);
        }
    }
}
