// Part of the Yandex Mobile Ads SDK stand-in: reports "no fill" to a load listener on the main
// thread after the load call returns, as the SDK's asynchronous loads do.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public interface Target {
        void onNoFill(AdRequestError error);
    }

    private NoFill() {
    }

    public static void post(final Target target) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onNoFill(AdRequestError.noFill());
            }
        });
    }
}
