/*
 * An ImageView that reports every setImageDrawable call to an optional listener after the drawable
 * has been applied; IconLoadTask uses it to learn when the ad SDK fills in the icon.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper {@link ImageView} which supports listener to {@link #setImageDrawable} method.
 */
@SuppressLint({"AppCompatCustomView", "ViewConstructor"})
final class DrawableWatcherImageView
        extends ImageView
{

    @Nullable
    private DrawableListener listener;

    public DrawableWatcherImageView(@NonNull final Context context) {
        super(context);
    }

    // Passing null detaches the listener; later drawables are still shown but are no longer
    // reported.
    final void setListener(@Nullable final DrawableListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setImageDrawable(@Nullable final Drawable drawable) {
        super.setImageDrawable(drawable);
        final DrawableListener listener = this.listener;
        if (listener != null) {
            listener.onDrawableSet(drawable);
        }
    }

    interface DrawableListener {

        void onDrawableSet(@Nullable Drawable drawable);

    }

}
