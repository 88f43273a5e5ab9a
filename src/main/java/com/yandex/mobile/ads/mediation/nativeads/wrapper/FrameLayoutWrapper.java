/*
 * Places the ad view directly inside a FrameLayout without reparenting anything. wrap adds the ad
 * view as a small square at the gravity from ViewParams and tags it with id 2309; unwrap finds
 * that id, then removes and destroys the view.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.yandex.mobile.ads.mediation.base.ViewParams;
import com.yandex.mobile.ads.mediation.base.WrapperHelper;

/**
 * Helper class for wrapping views.
 */
final class FrameLayoutWrapper
    implements ViewWrapper<FrameLayout> {

    @NonNull
    private final WrapperHelper wrapperHelper = new WrapperHelper();

    @Override
    public final void unwrap(@NonNull final FrameLayout layout) {
        // If no ad view with that id is found, nothing happens, so calling unwrap on a layout that
        // was never wrapped changes nothing.
        final View wrappedView = layout.findViewById(2309);
        if (wrappedView instanceof UnifiedNativeAdView) {
            final UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) wrappedView;
            layout.removeView(nativeAdView);
            nativeAdView.destroy();
        }
    }

    @Override
    public final void wrap(@NonNull final FrameLayout layout,
                           @NonNull final UnifiedNativeAdView adView,
                           @NonNull final ViewParams viewParams) {
        adView.setId(2309);

        final Context context = adView.getContext();
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts 32 dp to pixels for the current screen density and rounds the result; for
        // example, at density 2.0 this gives 64, so the ad view is a 64 by 64 pixel square.
        final int size = Math.round(TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, displayMetrics));
        final FrameLayout.LayoutParams nativeAdParams = new FrameLayout.LayoutParams(size, size);
        nativeAdParams.gravity = viewParams.getGravity();
        layout.addView(adView, nativeAdParams);
    }
}
