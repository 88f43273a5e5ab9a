/*
 * Turns a pair of measure specs into specs that respect a fixed aspect ratio. When one side is
 * EXACTLY and the other is AT_MOST or UNSPECIFIED, the free side is derived from the exact one
 * through AspectRatio, capped by an AT_MOST limit, and returned as EXACTLY. Both EXACTLY, or both
 * free, passes the specs through untouched.
 */
package com.yandex.mobile.ads.mediation.nativeads.facebook;

import android.view.View;

import androidx.annotation.NonNull;

final class RatioMeasurer {

    static final class MeasuredSize {
        int width;
        int height;
    }

    @NonNull
    private final AspectRatio aspectRatio;

    /**
     * A single MeasuredSize is overwritten on every measure call, so callers must read it before
     * measuring again.
     */
    @NonNull
    private final MeasuredSize measuredSize = new MeasuredSize();

    RatioMeasurer(final float aspectRatio) {
        this.aspectRatio = new AspectRatio(aspectRatio);
    }

    @NonNull
    final MeasuredSize measure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;

        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // Suppose width is EXACTLY 400 and height is AT_MOST 150. If calculateHeight gives 200,
        // the height spec becomes EXACTLY 150. Under UNSPECIFIED it would be EXACTLY 200.
        if (widthMode == View.MeasureSpec.EXACTLY && isUnspecified(heightMode)) {
            height = measureSpec(aspectRatio.calculateHeight(widthSize), heightSize, heightMode);
        } else if (heightMode == View.MeasureSpec.EXACTLY && isUnspecified(widthMode)) {
            width = measureSpec(aspectRatio.calculateWidth(heightSize), widthSize, widthMode);
        }

        measuredSize.width = width;
        measuredSize.height = height;
        return measuredSize;
    }

    private static int measureSpec(final int size, final int oppositeSize, final int mode) {
        final int resolvedSize = resolveSize(size, oppositeSize, mode);
        return View.MeasureSpec.makeMeasureSpec(resolvedSize, View.MeasureSpec.EXACTLY);
    }

    private static boolean isUnspecified(final int mode) {
        return mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED;
    }

    /**
     * Only an AT_MOST limit clamps the derived size. Under UNSPECIFIED, oppositeSize is ignored.
     */
    private static int resolveSize(final int size, final int oppositeSize, final int oppositeMode) {
        int resultSize = size;
        if (oppositeMode == View.MeasureSpec.AT_MOST) {
            resultSize = Math.min(oppositeSize, size);
        }
        return resultSize;
    }
}
