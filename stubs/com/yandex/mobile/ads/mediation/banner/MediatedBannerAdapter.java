// Stand-in for the Yandex Mobile Ads SDK's MediatedBannerAdapter: the events a mediation adapter
// reports to the SDK.
package com.yandex.mobile.ads.mediation.banner;

import android.view.View;

import com.yandex.mobile.ads.common.AdRequestError;

public abstract class MediatedBannerAdapter {
    public interface MediatedBannerAdapterListener {
        void onAdLoaded(View view);

        void onAdFailedToLoad(AdRequestError error);

        void onAdClicked();

        void onAdLeftApplication();

        void onAdImpression();
    }
}
