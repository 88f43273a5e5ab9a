/*
 * Reports the display's width and height in density-independent pixels. Each call reads the
 * context's current display metrics, divides by density and rounds to the nearest int.
 */
package com.yandex.mobile.ads.mediation.base;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class AdMobScreenSizeProvider {
    private final int pixelsToDips(Context context, int pixels) {
        // Float division comes before rounding: 1080 px at density 2.75 is 392.7, which gives 393.
        return MathKt.roundToInt(pixels / context.getResources().getDisplayMetrics().density);
    }

    public final int getScreenHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return pixelsToDips(context, getScreenHeightInPixels(context));
    }

    private final int getScreenHeightInPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public final int getScreenWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return pixelsToDips(context, getScreenWidthInPixels(context));
    }

    private final int getScreenWidthInPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
