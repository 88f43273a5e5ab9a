// Stand-in for the older Yandex Mobile Ads SDK's InterstitialAd. The app's loads and shows go
// through com.PinkiePie, so it is never loaded.
package com.yandex.mobile.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String blockId;
    private InterstitialEventListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setInterstitialEventListener(InterstitialEventListener listener) {
        this.listener = listener;
    }

    /**
     * Always false here; the SDK's is true once loaded.
     */
    public boolean isLoaded() {
        return false;
    }
}
