/*
 * Loads Audience Network banners for the mediation layer. loadBanner reads the placement id and
 * size from the request extras and fails at once if either is missing. Otherwise it waits for the
 * shared SDK initializer, then creates the AdView, attaches a listener and applies an optional
 * bid. Failures, including thrown exceptions, are reported through the listener's onAdFailedToLoad
 * instead of being thrown. The view is kept in e until onInvalidate destroys it.
 */
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PinkiePie;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.fbc;
import com.yandex.mobile.ads.mediation.base.fbd;

import java.util.Map;

public class FacebookBannerAdapter extends MediatedBannerAdapter {
    @NonNull
    private final com.yandex.mobile.ads.mediation.base.fbb d = new com.yandex.mobile.ads.mediation.base.fbb();
    @NonNull
    private final fbb b = new fbb();
    /**
     * Holds the current banner view; it is null before initialization succeeds and after
     * onInvalidate.
     */
    @Nullable
    private AdView e;
    @NonNull
    private final com.yandex.mobile.ads.mediation.base.fba a = new com.yandex.mobile.ads.mediation.base.fba();
    /**
     * A process-wide initializer, so once initialization succeeds, later loads skip the SDK's
     * initialization.
     */
    @NonNull
    private final fbc c = fbc.a();

    FacebookBannerAdapter() {
    }

    @Override // com.yandex.mobile.ads.mediation.banner.MediatedBannerAdapter
    @NonNull
    protected MediatedAdapterInfo getAdapterInfo() {
        return com.yandex.mobile.ads.mediation.base.fbb.a();
    }

    @Override // com.yandex.mobile.ads.mediation.banner.MediatedBannerAdapter
    void loadBanner(@NonNull final Context context, @NonNull final MediatedBannerAdapter.MediatedBannerAdapterListener mediatedBannerAdapterListener, @NonNull Map<String, Object> localExtras, @NonNull Map<String, String> serverExtras) {
        try {
            // The placement id comes from the server extra "placement_id".
            final fbd mediatedAdRequestParams = new fbd(localExtras, serverExtras);
            final String placementId = mediatedAdRequestParams.e();
            // Null when no size can be derived, in which case the request is rejected without
            // touching the SDK.
            final AdSize adSize = fbb.a(mediatedAdRequestParams);
            if (adSize != null && !TextUtils.isEmpty(placementId)) {
                // Loading waits for the init callback; if initialization fails, its error is
                // forwarded unchanged and no view is created.
                this.c.a(context, new fbc.fba() {
                    @Override // com.yandex.mobile.ads.mediation.base.fbc.fba
                    public final void a(@NonNull AdRequestError adRequestError) {
                        mediatedBannerAdapterListener.onAdFailedToLoad(adRequestError);
                    }

                    @Override // com.yandex.mobile.ads.mediation.base.fbc.fba
                    public final void a() {
                        FacebookBannerAdapter.this.e = new AdView(context, placementId, adSize);
                        fba adListener = new fba(FacebookBannerAdapter.this.e, FacebookBannerAdapter.this.a, mediatedBannerAdapterListener);
                        AdView.AdViewLoadConfigBuilder loadConfigBuilder = FacebookBannerAdapter.this.e.buildLoadAdConfig().withAdListener(adListener);
                        String bid = mediatedAdRequestParams.c();
                        // A missing or empty bid means the view is loaded without one.
                        if (!TextUtils.isEmpty(bid)) {
                            loadConfigBuilder = loadConfigBuilder.withBid(bid);
                        }
                        loadConfigBuilder.build();
                        PinkiePie.DianePie();
                    }
                });
                // Returning here keeps a valid request from also reaching the error report below.
                return;
            }
            // Reached when the size is null or the placement id is empty, and reported with code 2
            // by fba.a.
            mediatedBannerAdapterListener.onAdFailedToLoad(com.yandex.mobile.ads.mediation.base.fba.a("Invalid ad request parameters"));
        } catch (Exception e) {
            // Exceptions from parsing the extras or from c.a are reported with code 1 and the
            // exception's message.
            mediatedBannerAdapterListener.onAdFailedToLoad(com.yandex.mobile.ads.mediation.base.fba.b(e.getMessage()));
        }
    }

    @Override // com.yandex.mobile.ads.mediation.banner.MediatedBannerAdapter
    void onInvalidate() {
        // Once the view is destroyed and e is cleared, a second call does nothing.
        AdView adView = this.e;
        if (adView != null) {
            adView.destroy();
            this.e = null;
        }
    }
}
