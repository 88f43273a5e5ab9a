// Stand-in for the Yandex Mobile Ads SDK's NativeAdViewBinder: which of the app's views shows which
// asset of a native ad.
package com.yandex.mobile.ads.nativeads;

import android.view.View;

/**
 * Records which of the app's views shows each native ad asset, with the container view fixed by
 * the Builder's constructor. build checks none of them, so an unset view or a null container reads
 * back as null.
 */
public final class NativeAdViewBinder {
    private final View nativeAdView;
    private final View titleView;
    private final View bodyView;
    private final View callToActionView;
    private final View domainView;
    private final View iconView;
    private final View priceView;
    private final View ratingView;
    private final MediaView mediaView;

    private NativeAdViewBinder(Builder builder) {
        nativeAdView = builder.nativeAdView;
        titleView = builder.titleView;
        bodyView = builder.bodyView;
        callToActionView = builder.callToActionView;
        domainView = builder.domainView;
        iconView = builder.iconView;
        priceView = builder.priceView;
        ratingView = builder.ratingView;
        mediaView = builder.mediaView;
    }

    public View getNativeAdView() {
        return nativeAdView;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getDomainView() {
        return domainView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getRatingView() {
        return ratingView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public static final class Builder {
        private final View nativeAdView;
        private View titleView;
        private View bodyView;
        private View callToActionView;
        private View domainView;
        private View iconView;
        private View priceView;
        private View ratingView;
        private MediaView mediaView;

        public Builder(View nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        public Builder setTitleView(View view) {
            titleView = view;
            return this;
        }

        public Builder setBodyView(View view) {
            bodyView = view;
            return this;
        }

        public Builder setCallToActionView(View view) {
            callToActionView = view;
            return this;
        }

        public Builder setDomainView(View view) {
            domainView = view;
            return this;
        }

        public Builder setIconView(View view) {
            iconView = view;
            return this;
        }

        public Builder setPriceView(View view) {
            priceView = view;
            return this;
        }

        public Builder setRatingView(View view) {
            ratingView = view;
            return this;
        }

        public Builder setMediaView(MediaView view) {
            mediaView = view;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
