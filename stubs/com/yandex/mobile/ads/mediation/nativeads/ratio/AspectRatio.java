// Stand-in for the aspect-ratio helper of Yandex's mediation adapters that RatioMeasurer (beside it in
// src/main/java) uses: the height for a width and the width for a height at the given ratio.
package com.yandex.mobile.ads.mediation.nativeads.ratio;

final class AspectRatio {
    private final float ratio;

    AspectRatio(float ratio) {
        this.ratio = ratio;
    }

    int calculateHeight(int width) {
        return ratio > 0 ? Math.round(width / ratio) : 0;
    }

    int calculateWidth(int height) {
        return Math.round(height * ratio);
    }
}
