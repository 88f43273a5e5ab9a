/*
 * Pairs wrap, which combines a host view of type T with an ad view, with unwrap, which each shown
 * implementation uses to undo that combination.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.yandex.mobile.ads.mediation.base.ViewParams;

public interface ViewWrapper<T extends View> {

    void unwrap(@NonNull T view);

    void wrap(@NonNull T view,
              @NonNull UnifiedNativeAdView adView,
              @NonNull ViewParams viewParams);

}
