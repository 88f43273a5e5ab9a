/*
 * Computes a width-to-height ratio for a native ad's media. Image creatives use their cover
 * image's width divided by its height, and every other case falls back to 16:9.
 */
package com.yandex.mobile.ads.mediation.nativeads.facebook;

import androidx.annotation.NonNull;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

public final class NativeAdAspectRatio {

    private static final float DEFAULT_ASPECT_RATIO = 16f / 9f;

    public static float getAspectRatio(@NonNull final NativeAd nativeAd) {
        Float aspectRatio = null;
        if (nativeAd.getAdCreativeType() == NativeAd.AdCreativeType.IMAGE) {
            final NativeAdBase.Image image = nativeAd.getAdCoverImage();
            if (image != null) {
                final int width = image.getWidth();
                final int height = image.getHeight();
                // Both sides must be positive, so a missing or zero-sized image falls through to
                // the default instead of dividing by zero. For example, 1200x628 gives about 1.91.
                if (width > 0 && height > 0) {
                    aspectRatio = (float) width / height;
                }
            }
        }
        if (aspectRatio != null && aspectRatio != 0) {
            return aspectRatio;
        } else {
            return DEFAULT_ASPECT_RATIO;
        }
    }

}
