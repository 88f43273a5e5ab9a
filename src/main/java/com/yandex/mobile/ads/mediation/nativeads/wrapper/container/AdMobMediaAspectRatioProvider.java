/*
 * Works out the width-to-height ratio of a native ad's main media. It uses the media content's
 * ratio for video, otherwise the intrinsic size of the first image's drawable, and 16:9 when
 * neither gives a nonzero value.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper.container;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public final class AdMobMediaAspectRatioProvider {
    private static final float DEFAULT_ASPECT_RATIO = 1.7777778F; // 16:9
    public static final Companion Companion = new Companion();

    public final float getAspectRatio(NativeAd nativeAd) {
        MediaContent mediaContent = nativeAd.getMediaContent();
        Float aspectRatio;
        // Media content without video falls through to the image path, even if it reports its own
        // ratio.
        if (mediaContent != null && mediaContent.hasVideoContent()) {
            aspectRatio = mediaContent.getAspectRatio();
        } else {
            aspectRatio = getFirstImageAspectRatio(nativeAd);
        }
        // A null or zero ratio falls back to 16:9, so the result is never zero.
        return aspectRatio != null && aspectRatio.floatValue() != 0.0F ? aspectRatio.floatValue() : DEFAULT_ASPECT_RATIO;
    }

    private Float getFirstImageAspectRatio(NativeAd nativeAd) {
        List<NativeAd.Image> images = nativeAd.getImages();
        NativeAd.Image image = images.isEmpty() ? null : images.get(0);
        if (image != null) {
            Drawable drawable = image.getDrawable();
            if (drawable != null) {
                return getDrawableAspectRatio(drawable);
            }
        }
        return null;
    }

    private Float getDrawableAspectRatio(Drawable drawable) {
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();

        // Drawables without an intrinsic size report -1, which gives null here. A 400 by 300 image
        // gives about 1.333.
        if (imageWidth > 0 && imageHeight > 0) {
            return (float) imageWidth / imageHeight;
        } else {
            return null;
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
