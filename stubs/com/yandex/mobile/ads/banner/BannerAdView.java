// Stand-in for the Yandex Mobile Ads SDK's BannerAdView: an empty view whose loads answer "no fill".
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.NoFill;

public class BannerAdView extends FrameLayout {
    private String blockId;
    private AdSize adSize;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports no fill and ignores the request; the SDK's loadAd fetches an ad and reports
     * onAdLoaded when one arrives.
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

    public void destroy() {
        listener = null;
    }
}
