/*
 * Waits for the ad SDK to put the icon drawable into a private image view and hands that drawable
 * to the callback exactly once. registerViews arms a listener on the view and a 500 ms timeout,
 * then registers a fresh container, media view and icon view with the NativeAd. Whichever reaches
 * finish first wins: the drawable, or null from the timeout. finish clears the listener, any
 * pending posts and the view registration before calling back.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.Arrays;
import java.util.List;

/**
 * Helper container to load icon's {@link Drawable} attached to {@link NativeAd}.
 */
final class IconLoadTask {

    @NonNull
    private final Context appContext;
    @NonNull
    private final NativeAd nativeAd;
    @NonNull
    private final IconLoader.IconCallback callback;
    @NonNull
    private final DrawableWatcherImageView iconView;
    /**
     * Created per task on the main looper, so removeCallbacksAndMessages(null) in finish clears
     * only this task's posts, including the pending timeout.
     */
    @NonNull
    final Handler mainHandler;

    /**
     * Guarded by the synchronized finish; once it is true, later drawables and the timeout are
     * ignored.
     */
    private boolean finished;

    IconLoadTask(@NonNull final Context context, @NonNull final NativeAd nativeAd,
                 @NonNull final IconLoader.IconCallback callback) {
        appContext = context.getApplicationContext();
        this.nativeAd = nativeAd;
        this.callback = callback;
        mainHandler = new Handler(Looper.getMainLooper());
        iconView = new DrawableWatcherImageView(context);
    }

    final synchronized void finish(@Nullable final Drawable iconDrawable) {
        if (!finished) {
            finished = true;

            iconView.setListener(null);
            mainHandler.removeCallbacksAndMessages(null);
            nativeAd.unregisterView();

            callback.onIconLoaded(iconDrawable);
        }
    }

    final void registerViews() {
        iconView.setListener(new DrawableWatcherImageView.DrawableListener() {
            @Override
            public void onDrawableSet(@Nullable final Drawable drawable) {
                // Posting to the main thread means finish, and therefore the callback, runs there
                // whatever thread set the drawable.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        finish(drawable);
                    }
                });
            }
        });

        // Gives up waiting for the icon after the timeout
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(null);
            }
        }, 500);

        // Placeholder views needed only to register the ad
        final FrameLayout useless = new FrameLayout(appContext);
        final MediaView mediaView = new MediaView(appContext);
        final List<View> useless2 = Arrays.asList(mediaView, (View) iconView);

        nativeAd.registerViewForInteraction(useless, mediaView, iconView, useless2);
    }

}
