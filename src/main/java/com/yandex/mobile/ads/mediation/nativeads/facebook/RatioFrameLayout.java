/*
 * A FrameLayout that holds a fixed aspect ratio by passing its measure specs through a
 * RatioMeasurer before the usual FrameLayout measurement runs.
 */
package com.yandex.mobile.ads.mediation.nativeads.facebook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Only a constructor that takes a ratio exists, so this view is built in code, and the lint
 * warning about view constructors is silenced.
 */
@SuppressLint("ViewConstructor")
public final class RatioFrameLayout extends FrameLayout {

    @NonNull
    private final RatioMeasurer measurer;

    public RatioFrameLayout(@NonNull final Context context, final float aspectRatio) {
        super(context);
        measurer = new RatioMeasurer(aspectRatio);
    }

    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final RatioMeasurer.MeasuredSize measuredSize =
                measurer.measure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured against the adjusted specs, which stay unchanged unless exactly
        // one side is fixed.
        super.onMeasure(measuredSize.width, measuredSize.height);
    }

}
