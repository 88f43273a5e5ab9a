/*
 * Starts an icon load only when the ad reports an icon. Otherwise the callback gets null
 * immediately on the caller's thread; with an icon, the result arrives later through IconLoadTask
 * on the main thread.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.NativeAd;

/**
 * Helper class for icon view loading.
 */
public final class IconLoader {

    public static void loadIcon(@NonNull final Context context,
                                @NonNull final NativeAd nativeAd,
                                @NonNull final IconCallback callback) {
        if (nativeAd.getAdIcon() != null) {
            final IconLoadTask loadTask = new IconLoadTask(context, nativeAd, callback);
            loadTask.registerViews();
        } else {
            callback.onIconLoaded(null);
        }
    }

    public interface IconCallback {

        void onIconLoaded(@Nullable Drawable iconDrawable);

    }

}
