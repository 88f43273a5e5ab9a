// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd: loads answer "no fill", so nothing is
// ever loaded or shown.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.NoFill;

public class InterstitialAd {
    private final Context context;
    private String blockId;
    private InterstitialAdEventListener listener;
    private boolean shouldOpenLinksInApp;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    /** Whether an ad's links open inside the app; kept, as no ad is ever shown. */
    public void setShouldOpenLinksInApp(boolean shouldOpenLinksInApp) {
        this.shouldOpenLinksInApp = shouldOpenLinksInApp;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports no fill; the SDK's loadAd fetches an ad and calls onAdLoaded.
     */
    public void loadAd(AdRequest request) {
        NoFill.post(new NoFill.Target() {
            @Override
            public void onNoFill(AdRequestError error) {
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }

    /**
     * Always false here; the SDK's is true once loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    /** Nothing is loaded, so there is nothing to show. */
    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}
