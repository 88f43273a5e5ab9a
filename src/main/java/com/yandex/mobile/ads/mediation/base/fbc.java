/*
 * Initializes the Audience Network SDK for the whole process. a() returns the single instance,
 * built lazily with double-checked locking. a(Context, listener) starts initialization and calls
 * the listener's a() on success or a(error) on failure. After c records a success, no further SDK
 * initialization is started.
 */
package com.yandex.mobile.ads.mediation.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AudienceNetworkAds;
import com.yandex.mobile.ads.AdRequestError;

public final class fbc {
    private static final Object a = new Object();
    /**
     * Volatile so that a thread skipping the lock sees a fully built instance.
     */
    private static volatile fbc b = null;
    /**
     * Set only on success, so calls made before the first success each start an initialization.
     */
    private volatile boolean c = false;

    public interface fba {
        void a(@NonNull AdRequestError adRequestError);

        void a();
    }

    @NonNull
    public static fbc a() {
        if (b == null) {
            synchronized (a) {
                if (b == null) {
                    b = new fbc();
                }
            }
        }
        return b;
    }

    // Initializes the Audience Network SDK once; later calls report success right away.
    public final void a(@NonNull Context context, @NonNull final fba listener) {
        if (this.c) {
            listener.a();
            return;
        }
        AudienceNetworkAds.buildInitSettings(context).withInitListener(new AudienceNetworkAds.InitListener() {
            @Override // com.facebook.ads.AudienceNetworkAds.InitListener
            public final void onInitialized(@Nullable AudienceNetworkAds.InitResult initResult) {
                if (initResult != null && initResult.isSuccess()) {
                    fbc.this.c = true;
                    listener.a();
                    return;
                }
                // A null result gives code 1 with "Failed to initialize"; a failed result passes
                // on the SDK's own message, also with code 1.
                String message = initResult != null ? initResult.getMessage() : "Failed to initialize";
                AdRequestError adRequestError = new AdRequestError(1, message);
                listener.a(adRequestError);
            }
        }).initialize();
    }
}
