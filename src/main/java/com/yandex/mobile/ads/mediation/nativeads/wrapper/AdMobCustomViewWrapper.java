/*
 * Moves an ad view that is not a FrameLayout into an AdMob NativeAdView and back out. Wrapping
 * takes the ad view out of its parent and puts it inside the NativeAdView. It then puts that
 * NativeAdView inside a new AdMobWrapperView frame and inserts the frame where the ad view was.
 * Unwrapping finds that nesting by the ids 2309 and 1997 and reverses it. Both directions do
 * nothing when the needed parent is missing.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.mediation.base.AdMobMediationDataParser;

public final class AdMobCustomViewWrapper implements AdMobViewWrapper<View> {
    @Override
    public void wrapAdView(View adView, NativeAdView adMobView, AdMobMediationDataParser mediationDataParser) {
        // Without a ViewGroup parent there is no slot to replace, so the view stays unwrapped.
        ViewGroup parentViewGroup = getParent(adView);
        if (parentViewGroup != null) {
            Context adMobContext = adView.getContext();
            // Index and layout params are read before removal. With children [header, ad, footer]
            // the ad has index 1, and the frame is later inserted at 1 with the same params.
            int adViewIndex = parentViewGroup.indexOfChild(adView);
            ViewGroup.LayoutParams adViewPreviousLayoutParams = adView.getLayoutParams();

            // The ad view must be detached first, since Android throws when adding a view that
            // already has a parent.
            parentViewGroup.removeView(adView);

            // 2309 marks the AdMob native view
            adMobView.setId(2309);
            adMobView.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            ViewGroup adMobFrameLayout = createWrappingView(adMobContext);
            adMobFrameLayout.addView(adMobView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parentViewGroup.addView(adMobFrameLayout, adViewIndex, adViewPreviousLayoutParams);
        }
    }

    @Override
    public void unwrapAdView(View adView) {
        // Null when the view is not wrapped, so a second unwrap call does nothing.
        ViewGroup wrappingFrameLayout = getWrappingFrame(adView);
        if (wrappingFrameLayout != null) {
            ViewGroup parentViewGroup = getParent(wrappingFrameLayout);
            if (parentViewGroup != null) {
                int adViewIndex = parentViewGroup.indexOfChild(wrappingFrameLayout);
                ViewGroup.LayoutParams wrappingFrameLayoutPreviousLayoutParams = wrappingFrameLayout.getLayoutParams();

                // The ad view is detached from the NativeAdView before it is re-added to the
                // parent. The frame's params, which were copied from the ad view on wrap, are then
                // restored.
                removeAdMobView(wrappingFrameLayout, adView);
                parentViewGroup.removeView(wrappingFrameLayout);

                parentViewGroup.addView(adView, adViewIndex, wrappingFrameLayoutPreviousLayoutParams);
            }
        }
    }

    // Returns the wrapping frame only when the view sits inside an AdMob native view (2309)
    // which itself sits inside the wrapping frame (1997).
    private ViewGroup getWrappingFrame(View adView) {
        ViewGroup adMobNativeView = getParent(adView);
        if (adMobNativeView != null && adMobNativeView.getId() == 2309) {
            ViewGroup wrappingFrame = getParent(adMobNativeView);
            if (wrappingFrame != null && wrappingFrame.getId() == 1997) {
                return wrappingFrame;
            }
        }
        return null;
    }

    private ViewGroup getParent(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    private FrameLayout createWrappingView(Context context) {
        AdMobWrapperView wrapperView = new AdMobWrapperView(context);
        // 1997 marks the wrapping frame
        wrapperView.setId(1997);
        return wrapperView;
    }

    private void removeAdMobView(ViewGroup wrapperFrameLayout, View adView) {
        View adMobNativeView = wrapperFrameLayout.findViewById(2309);
        if (adMobNativeView instanceof NativeAdView) {
            NativeAdView nativeAdView = (NativeAdView) adMobNativeView;
            nativeAdView.removeView(adView);
            wrapperFrameLayout.removeView(adMobNativeView);
            nativeAdView.destroy();
        }
    }
}
