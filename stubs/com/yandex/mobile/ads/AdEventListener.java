// Stand-in for the older Yandex Mobile Ads SDK's AdEventListener.
package com.yandex.mobile.ads;

public interface AdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
