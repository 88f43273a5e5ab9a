/*
 * Moves an arbitrary host view into an ad view hierarchy and back. wrap replaces the view in its
 * parent with a VisibilitySyncLayout given id 1997, which holds the ad view given id 2309, which
 * in turn holds the host view filling it. unwrap recognizes that exact chain by the two ids,
 * reverses it and destroys the ad view. A view without a ViewGroup parent is left untouched by
 * both methods.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.yandex.mobile.ads.mediation.base.ViewParams;

/**
 * Helper class for wrapping views.
 */
final class CustomViewWrapper
    implements ViewWrapper<View> {

    /**
     * Returns null both for a detached view and for a parent that is not a ViewGroup.
     */
    @Nullable
    private static ViewGroup getParentViewGroup(@NonNull final View view) {
        final ViewGroup viewGroup;

        final ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }

        return viewGroup;
    }

    @Override
    public final void unwrap(@NonNull final View view) {
        final ViewGroup parent = getParentViewGroup(view);

        final ViewGroup wrapperViewGroup;
        // 2309 marks the ad view, 1997 marks the outer wrapper layout
        if (parent != null && 2309 == parent.getId()) {
            final ViewGroup superParent = getParentViewGroup(parent);
            if (superParent != null && 1997 == superParent.getId()) {
                wrapperViewGroup = superParent;
            } else {
                wrapperViewGroup = null;
            }
        } else {
            wrapperViewGroup = null;
        }

        if (wrapperViewGroup != null) {
            final ViewGroup superParent = getParentViewGroup(wrapperViewGroup);
            if (superParent != null) {
                // The wrapper holds the layout params that wrap copied from the host view, so the
                // view goes back into the wrapper's slot with its original size rules.
                final int index = superParent.indexOfChild(wrapperViewGroup);
                final ViewGroup.LayoutParams layoutParams = wrapperViewGroup.getLayoutParams();

                final View adViewFromWrapper = wrapperViewGroup.findViewById(2309);
                if (adViewFromWrapper instanceof UnifiedNativeAdView) {
                    final UnifiedNativeAdView nativeAdView =
                        (UnifiedNativeAdView) adViewFromWrapper;
                    // The host view is detached first because the addView below throws for a child
                    // that still has a parent.
                    nativeAdView.removeView(view);
                    wrapperViewGroup.removeView(nativeAdView);
                    nativeAdView.destroy();
                }

                superParent.removeView(wrapperViewGroup);
                superParent.addView(view, index, layoutParams);
            }
        }
    }

    @Override
    public final void wrap(@NonNull final View view,
                           @NonNull final UnifiedNativeAdView adView,
                           @NonNull final ViewParams viewParams) {
        final ViewGroup parent = getParentViewGroup(view);
        if (parent != null) {
            final Context context = view.getContext();

            // Taken before removeView so the wrapper fills the exact slot; for example, a view at
            // index 1 of three children keeps siblings 0 and 2 on either side of it.
            final int index = parent.indexOfChild(view);
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            parent.removeView(view);

            adView.setId(2309);
            adView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

            final FrameLayout wrapperLayout = new VisibilitySyncLayout(context);
            wrapperLayout.setId(1997);

            wrapperLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

            parent.addView(wrapperLayout, index, layoutParams);
        }
    }

}
