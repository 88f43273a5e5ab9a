/*
 * A FrameLayout that, whenever its bounds change during layout, copies the visibility of its first
 * grandchild onto its first child, which is the ad view that wrap puts there. INVISIBLE is mapped
 * to VISIBLE, so a GONE host view hides the ad view while an INVISIBLE one leaves it visible.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class VisibilitySyncLayout
        extends FrameLayout
{

    public VisibilitySyncLayout(@NonNull final Context context) {
        super(context);
    }

    @Override
    protected final void onLayout(final boolean changed, final int left, final int top,
                                  final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only on layout passes where size or position changed.
        if (changed) {
            final View unifiedNativeAdView = getChildAt(0);
            if (unifiedNativeAdView != null && unifiedNativeAdView instanceof ViewGroup) {
                final View mediaViewSupposed = ((ViewGroup) unifiedNativeAdView).getChildAt(0);
                if (mediaViewSupposed != null) {
                    final int visibility = mediaViewSupposed.getVisibility();
                    // An invisible child keeps its wrapper visible; other states are copied
                    unifiedNativeAdView.setVisibility(
                            INVISIBLE != visibility ? visibility : VISIBLE);
                }
            }
        }
    }
}
