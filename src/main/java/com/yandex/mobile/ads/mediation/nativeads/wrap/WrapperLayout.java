/*
 * The FrameLayout that CustomViewWrapper creates. Its layout pass copies the first child's
 * visibility onto the second, so the ad-choices view follows the ad-options view beneath it.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrap;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class WrapperLayout extends FrameLayout {

    public WrapperLayout(@NonNull final Context context) {
        super(context);
    }

    @Override
    protected final void onLayout(
            final boolean changed, final int left, final int top, final int right, final int bottom
    ) {
        super.onLayout(changed, left, top, right, bottom);
        // Syncs on every layout pass, whether or not bounds change.
        final View childOne = getChildAt(0);
        final View childTwo = getChildAt(1);
        if (childOne != null && childTwo != null) {
            final int visibility = childOne.getVisibility();
            // INVISIBLE maps to VISIBLE, so the second child hides only when the first is GONE.
            // For example, an INVISIBLE first child leaves the second showing.
            childTwo.setVisibility(visibility != View.INVISIBLE ? visibility : View.VISIBLE);
        }

    }

}
