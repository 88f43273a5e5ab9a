// Stand-in for the class of Yandex's AdMob mediation adapter that keeps a media container at the
// media's aspect ratio: with an exact width, the height follows from it.
package com.yandex.mobile.ads.mediation.nativeads.wrapper.container;

import android.view.View;

final class AdMobProportionalMeasureSpecProvider {
    private final float aspectRatio;

    AdMobProportionalMeasureSpecProvider(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    MeasureSpecHolder provideMeasureSpec(int widthMeasureSpec, int heightMeasureSpec) {
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY && aspectRatio > 0) {
            int height = Math.round(View.MeasureSpec.getSize(widthMeasureSpec) / aspectRatio);
            return new MeasureSpecHolder(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
        return new MeasureSpecHolder(widthMeasureSpec, heightMeasureSpec);
    }

    static final class MeasureSpecHolder {
        private final int widthMeasureSpec;
        private final int heightMeasureSpec;

        MeasureSpecHolder(int widthMeasureSpec, int heightMeasureSpec) {
            this.widthMeasureSpec = widthMeasureSpec;
            this.heightMeasureSpec = heightMeasureSpec;
        }

        int getWidthMeasureSpec() {
            return widthMeasureSpec;
        }

        int getHeightMeasureSpec() {
            return heightMeasureSpec;
        }
    }
}
