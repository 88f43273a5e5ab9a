// Stand-in for the Google Mobile Ads SDK's MobileAds: initialization finishes at once (on the main
// thread) with no adapter started.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Always 0.0.0 here, not a real SDK release number.
     */
    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }

    public static String getVersionString() {
        return "0.0.0";
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
