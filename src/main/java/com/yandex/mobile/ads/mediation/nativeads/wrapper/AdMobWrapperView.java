/*
 * Frame used as the outer wrapper around the AdMob NativeAdView, which after each layout change
 * copies the ad view's visibility onto that NativeAdView.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdMobWrapperView extends FrameLayout {

    public AdMobWrapperView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Expects child 0 to be the NativeAdView and its child 0 to be the ad view, as built
            // by the custom view wrapper.
            View adMobView = getChildAt(0);

            if (adMobView != null && adMobView instanceof ViewGroup) {
                ViewGroup adMobViewContainer = (ViewGroup) adMobView;
                View renderedAdMobView = adMobViewContainer.getChildAt(0);

                if (renderedAdMobView != null) {
                    // The container follows the rendered ad's visibility, but stays visible when the ad is invisible
                    int visibility = renderedAdMobView.getVisibility();
                    // For example, a GONE ad view makes the NativeAdView GONE, while an INVISIBLE
                    // one leaves it VISIBLE.
                    if (visibility == View.INVISIBLE) {
                        adMobViewContainer.setVisibility(View.VISIBLE);
                    } else {
                        adMobViewContainer.setVisibility(visibility);
                    }
                }
            }
        }
    }
}
