/*
 * Creates one NativeAdAspectRatio per holder and keeps it in a private field.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrap;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.mediation.nativeads.facebook.NativeAdAspectRatio;

public final class ViewWrapperHolder {

    @NonNull
    private final NativeAdAspectRatio adAspectRatio = new NativeAdAspectRatio();

}
