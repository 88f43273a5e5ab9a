// Stand-in for the Yandex Mobile Ads SDK's MediatedNativeAdMedia: a media asset's aspect ratio.
package com.yandex.mobile.ads.mediation.nativeads;

public final class MediatedNativeAdMedia {
    private final float aspectRatio;

    private MediatedNativeAdMedia(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public static final class Builder {
        private final float aspectRatio;

        public Builder(float aspectRatio) {
            this.aspectRatio = aspectRatio;
        }

        public MediatedNativeAdMedia build() {
            return new MediatedNativeAdMedia(aspectRatio);
        }
    }
}
