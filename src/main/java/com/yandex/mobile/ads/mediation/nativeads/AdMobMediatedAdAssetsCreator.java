/*
 * Maps the fields of an AdMob NativeAd onto MediatedNativeAdAssets through its Builder. Text
 * fields are copied directly. Domain, icon, image, media and rating go through helpers that pick a
 * fallback, or return null when the source data is absent or unusable. The Companion holds nothing
 * and has a private constructor.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import unnamed.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AdMobMediatedAdAssetsCreator {
    public static final Companion Companion = new Companion();

    public final MediatedNativeAdAssets createMediatedNativeAdAssets(NativeAd nativeAd) {
        // Getter results are passed as they are, so a missing body, call to action, domain,
        // price or title leaves that field unset.
        return new MediatedNativeAdAssets.Builder()
                .setBody(nativeAd.getBody())
                .setCallToAction(nativeAd.getCallToAction())
                .setDomain(getDomain(nativeAd))
                .setIcon(getIcon(nativeAd.getIcon()))
                .setImage(getImage(nativeAd.getImages()))
                .setMedia(getMedia(nativeAd))
                .setPrice(nativeAd.getPrice())
                .setRating(getStarRating(nativeAd))
                .setTitle(nativeAd.getHeadline())
                .build();
    }

    /**
     * The store name wins when present; otherwise the advertiser is used, which may itself be
     * null.
     */
    private String getDomain(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return store == null ? advertiser : store;
    }

    private MediatedNativeAdImage getIcon(NativeAd.Image icon) {
        return icon != null ? getNativeAdImage(icon) : null;
    }

    /**
     * Only the first image is used; a null or empty list yields no image.
     */
    private MediatedNativeAdImage getImage(List<NativeAd.Image> images) {
        NativeAd.Image image = images != null ? CollectionsKt.firstOrNull(images) : null;
        if (image != null) {
            return getNativeAdImage(image);
        }
        return null;
    }

    /**
     * Media is set only for video content and carries just the aspect ratio; content without video
     * gives null.
     */
    private MediatedNativeAdMedia getMedia(NativeAd nativeAd) {
        MediaContent mediaContent = nativeAd.getMediaContent();
        boolean isAdMedia = mediaContent != null && mediaContent.hasVideoContent();
        return isAdMedia ?
                new MediatedNativeAdMedia.Builder(mediaContent.getAspectRatio()).build()
                : null;
    }

    /**
     * An image needs both a drawable and a non-empty URI string, and if either is missing the
     * image is dropped. Width and height come from the drawable's intrinsic size, which Android
     * reports as -1 when the drawable has none.
     */
    private MediatedNativeAdImage getNativeAdImage(NativeAd.Image googleImage) {
        Uri gUri = googleImage.getUri();
        String url = gUri != null ? gUri.toString() : null;
        Drawable drawable = googleImage.getDrawable();

        if (drawable == null || TextUtils.isEmpty(url)) {
            return null;
        } else {
            return new MediatedNativeAdImage.Builder(url)
                    .setWidth(drawable.getIntrinsicWidth())
                    .setHeight(drawable.getIntrinsicHeight())
                    .setDrawable(drawable)
                    .build();
        }
    }

    /**
     * The rating is turned into text with String.valueOf, so 4.5 becomes "4.5". A null rating, or
     * one areEqual matches to INVALID_RATING, becomes null.
     */
    private String getStarRating(NativeAd nativeAd) {
        Double rating = nativeAd.getStarRating();
        return !Intrinsics.areEqual(rating, INVALID_RATING) && rating != null
                ? String.valueOf(rating) : null;
    }

    /**
     * A star rating of zero is treated the same as no rating.
     */
    private static final double INVALID_RATING = 0d;

    public static final class Companion {
        private Companion() {
        }
    }
}
