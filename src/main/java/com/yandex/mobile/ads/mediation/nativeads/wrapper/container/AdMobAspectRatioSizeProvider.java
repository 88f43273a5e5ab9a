/*
 * Converts between width and height for a fixed width-to-height ratio, using 16:9 when the ratio
 * given is zero.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper.container;

import kotlin.math.MathKt;

public final class AdMobAspectRatioSizeProvider {
    private static final float DEFAULT_ASPECT_RATIO = 1.7777778F; // 16:9
    public static final Companion Companion = new Companion();
    private final float aspectRatio;

    public AdMobAspectRatioSizeProvider(float aspectRatio) {
        this.aspectRatio = aspectRatio == 0.0F ? DEFAULT_ASPECT_RATIO : aspectRatio;
    }

    public final int getHeight(int width) {
        // Results are rounded to the nearest integer: width 1600 at 16:9 gives 900, and
        // getWidth(900) gives 1600.
        return MathKt.roundToInt(width / aspectRatio);
    }

    public final int getWidth(int height) {
        return MathKt.roundToInt(height * aspectRatio);
    }

    public static final class Companion {
        private Companion() {}
    }
}
