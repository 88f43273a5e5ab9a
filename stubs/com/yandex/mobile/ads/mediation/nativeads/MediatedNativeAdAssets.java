// Stand-in for the Yandex Mobile Ads SDK's MediatedNativeAdAssets: the texts and images of a
// mediated native ad.
package com.yandex.mobile.ads.mediation.nativeads;

/**
 * Immutable bundle of the texts, icon, image and media set on its Builder. build copies whatever
 * was set and validates nothing, so an asset never set reads back as null.
 */
public final class MediatedNativeAdAssets {
    private final String title;
    private final String body;
    private final String callToAction;
    private final String domain;
    private final String price;
    private final String rating;
    private final MediatedNativeAdImage icon;
    private final MediatedNativeAdImage image;
    private final MediatedNativeAdMedia media;

    private MediatedNativeAdAssets(Builder builder) {
        title = builder.title;
        body = builder.body;
        callToAction = builder.callToAction;
        domain = builder.domain;
        price = builder.price;
        rating = builder.rating;
        icon = builder.icon;
        image = builder.image;
        media = builder.media;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getDomain() {
        return domain;
    }

    public String getPrice() {
        return price;
    }

    public String getRating() {
        return rating;
    }

    public MediatedNativeAdImage getIcon() {
        return icon;
    }

    public MediatedNativeAdImage getImage() {
        return image;
    }

    public MediatedNativeAdMedia getMedia() {
        return media;
    }

    public static final class Builder {
        private String title;
        private String body;
        private String callToAction;
        private String domain;
        private String price;
        private String rating;
        private MediatedNativeAdImage icon;
        private MediatedNativeAdImage image;
        private MediatedNativeAdMedia media;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setCallToAction(String callToAction) {
            this.callToAction = callToAction;
            return this;
        }

        public Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setRating(String rating) {
            this.rating = rating;
            return this;
        }

        public Builder setIcon(MediatedNativeAdImage icon) {
            this.icon = icon;
            return this;
        }

        public Builder setImage(MediatedNativeAdImage image) {
            this.image = image;
            return this;
        }

        public Builder setMedia(MediatedNativeAdMedia media) {
            this.media = media;
            return this;
        }

        public MediatedNativeAdAssets build() {
            return new MediatedNativeAdAssets(this);
        }
    }
}
