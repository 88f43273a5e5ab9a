/*
 * Rewarded-ad adapter built on the Facebook SDK's RewardedVideoAd. loadRewardedAd reads a
 * placement id and optional bid from the extras and waits for MediationInitializer. It then
 * creates the ad and builds its load config with a listener that reports to the mediation
 * listener. The ad is kept in a field that isLoaded and showRewardedAd check and onInvalidate
 * destroys. An empty placement id or an exception during setup becomes a load failure.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PinkiePie;
import com.facebook.ads.RewardedVideoAd;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.mediation.base.AdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.MediatedAdRequestParams;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MediationInitializer;

import java.util.Map;

public class FacebookRewardedAdapter extends MediatedRewardedAdapter {

    @NonNull
    private final RewardedErrorReporter errorReporter = new RewardedErrorReporter();

    @Nullable
    private RewardedVideoAd rewardedVideoAd;

    @NonNull
    private final AdapterInfoProvider adapterInfoProvider = new AdapterInfoProvider();

    @NonNull
    private final MediationInitializer initializer = MediationInitializer.getInstance();

    FacebookRewardedAdapter() { }

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return AdapterInfoProvider.getAdapterInfo();
    }

    @Override
    boolean isLoaded() {
        // False before any load, after onInvalidate, and until the SDK reports the ad as loaded.
        return rewardedVideoAd != null && rewardedVideoAd.isAdLoaded();
    }

    @Override
    void loadRewardedAd(
            @NonNull final Context context,
            @NonNull final MediatedRewardedAdapterListener listener,
            @NonNull final Map<String, Object> localExtras,
            @NonNull final Map<String, String> serverExtras
    ) {
        try {
            final MediatedAdRequestParams requestParams = new MediatedAdRequestParams(localExtras, serverExtras);
            final String placementId = requestParams.getPlacementId();

            // TextUtils.isEmpty treats null as empty, so a missing placement id fails at once
            // without initialising the SDK.
            if (!TextUtils.isEmpty(placementId)) {
                // The ad object is created only in onSuccess, so the field keeps its previous
                // value until initialization succeeds.
                initializer.initialize(context, new MediationInitializer.InitializationListener() {
                    @Override
                    public void onSuccess() {
                        // Each successful initialization replaces the field with a new ad for this
                        // placement, which isLoaded and showRewardedAd then use.
                        rewardedVideoAd = new RewardedVideoAd(context, placementId);
                        final FacebookRewardedAdListener rewardedAdListener =
                                new FacebookRewardedAdListener(errorReporter, listener);

                        RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder = rewardedVideoAd
                                .buildLoadAdConfig()
                                .withAdListener(rewardedAdListener);

                        final String bidToken = requestParams.getBid();
                        // A bid is attached only when non-empty. Otherwise the config loads by
                        // placement alone.
                        if (!TextUtils.isEmpty(bidToken)) {
                            rewardedVideoAdLoadConfigBuilder = rewardedVideoAdLoadConfigBuilder.withBid(bidToken);
                        }

                        final RewardedVideoAd rewardedAd = rewardedVideoAd;
                        rewardedVideoAdLoadConfigBuilder.build();
                        PinkiePie.DianePie();
                    }

                    @Override
                    public void onFailure(@NonNull AdRequestError error) {
                        // The initializer's error is forwarded to the mediation listener
                        // unchanged.
                        listener.onRewardedAdFailedToLoad(error);
                    }
                });
            } else {
                RewardedErrorReporter.reportError("Invalid ad request parameters", listener);
            }
        } catch (Exception exception) {
            // Any exception thrown while building the request or starting initialization is
            // reported with its message as a load failure.
            RewardedErrorReporter.reportError(exception.getMessage(), listener);
        }
    }

    @Override
    void onInvalidate() {
        // Destroying and then clearing the field makes isLoaded false, and a second call does
        // nothing.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    @Override
    void showRewardedAd() {
        // Show is attempted only for an ad the SDK reports as loaded. Otherwise the call does
        // nothing.
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            final RewardedVideoAd rewardedAd = rewardedVideoAd;
            PinkiePie.DianePieNull();
        }
    }

}
