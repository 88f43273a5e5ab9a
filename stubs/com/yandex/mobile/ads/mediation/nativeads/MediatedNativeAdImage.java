// Stand-in for the Yandex Mobile Ads SDK's MediatedNativeAdImage: an image asset.
package com.yandex.mobile.ads.mediation.nativeads;

import android.graphics.drawable.Drawable;

/**
 * Image asset whose URL is fixed by the Builder's constructor; width and height default to 0 and
 * the drawable to null unless set.
 */
public final class MediatedNativeAdImage {
    private final String url;
    private final int width;
    private final int height;
    private final Drawable drawable;

    private MediatedNativeAdImage(Builder builder) {
        url = builder.url;
        width = builder.width;
        height = builder.height;
        drawable = builder.drawable;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public static final class Builder {
        private final String url;
        private int width;
        private int height;
        private Drawable drawable;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public MediatedNativeAdImage build() {
            return new MediatedNativeAdImage(this);
        }
    }
}
