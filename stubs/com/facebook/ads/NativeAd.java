// Stand-in for Facebook Audience Network's NativeAd. No native ad is ever loaded here.
package com.facebook.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Abstract here, unlike the SDK's NativeAd, so none can be built.
 */
public abstract class NativeAd extends NativeAdBase {
    public enum AdCreativeType {
        IMAGE,
        VIDEO,
        CAROUSEL,
        UNKNOWN
    }

    public abstract AdCreativeType getAdCreativeType();

    public abstract void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView, List<View> clickableViews);
}
