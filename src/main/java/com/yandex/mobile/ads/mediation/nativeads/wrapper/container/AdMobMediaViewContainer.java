/*
 * Frame that hosts the AdMob media view. On every measure pass it hands its measure specs to a
 * provider built from the ad's aspect ratio before measuring normally.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Container that measures its content so that the given aspect ratio is kept.
 */
@SuppressLint("ViewConstructor")
public final class AdMobMediaViewContainer extends FrameLayout {

    private final AdMobProportionalMeasureSpecProvider proportionalMeasureSpecProvider;

    public AdMobMediaViewContainer(Context context, float aspectRatio) {
        super(context);
        proportionalMeasureSpecProvider = new AdMobProportionalMeasureSpecProvider(aspectRatio);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are replaced with the provider's before FrameLayout measures the
        // children, so the children are measured against the adjusted size.
        AdMobProportionalMeasureSpecProvider.MeasureSpecHolder measureSpecHolder =
                proportionalMeasureSpecProvider.provideMeasureSpec(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureSpecHolder.getWidthMeasureSpec(), measureSpecHolder.getHeightMeasureSpec());
    }
}
