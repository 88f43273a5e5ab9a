/*
 * Adapts a Facebook interstitial to the mediation interstitial contract. loadInterstitial reads a
 * placement id and an optional bid token from the merged local and server data, waits for
 * MediationInitializer, then creates the InterstitialAd and builds its load configuration with a
 * FacebookInterstitialListener wrapping the mediation listener. A missing placement id, a failed
 * initialization or a thrown exception each end in onInterstitialFailedToLoad. The interstitialAd
 * field is set only inside the initialization callback, so isLoaded, showInterstitial and
 * onInvalidate all treat null as meaning there is no ad yet.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PinkiePie;
import com.facebook.ads.InterstitialAd;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.mediation.base.AdRequestErrorFactory;
import com.yandex.mobile.ads.mediation.base.AdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.MediatedAdRequestParams;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MediationInitializer;

import java.util.Map;

/**
 * {@link MediatedInterstitialAdapter} implementation over Facebook interstitial ads.
 */
public class FacebookInterstitialAdapter
        extends MediatedInterstitialAdapter
{

    @NonNull
    private final AdRequestErrorFactory errorHelper = new AdRequestErrorFactory();
    @NonNull
    private final AdapterInfoProvider infoProvider = new AdapterInfoProvider();
    @NonNull
    private final MediationInitializer loader = MediationInitializer.getInstance();
    /**
     * Null until onInitialized runs; each successful initialization replaces it with a new
     * InterstitialAd for that request's placement id.
     */
    @Nullable
    private InterstitialAd interstitialAd;

    FacebookInterstitialAdapter() {
    }

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return AdapterInfoProvider.getAdapterInfo();
    }

    @Override
    public boolean isLoaded() {
        // False before initialization has created the ad, and false while the SDK still reports
        // the ad as not loaded.
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Override
    public void loadInterstitial(@NonNull Context context,
                                 @NonNull MediatedInterstitialAdapterListener listener,
                                 @NonNull Map<String, Object> localData,
                                 @NonNull Map<String, String> serverData) {
        try {
            final MediatedAdRequestParams requestParams =
                new MediatedAdRequestParams(localData, serverData);
            final String placementId = requestParams.getPlacementId();

            // TextUtils.isEmpty treats null as empty, so a missing or empty id fails at once with
            // an invalid-request error and the initializer is never called.
            if (TextUtils.isEmpty(placementId)) {
                listener.onInterstitialFailedToLoad(
                    AdRequestErrorFactory.createInvalidRequestError("Invalid ad request parameters"));
            }
            else {
                loader.initialize(context, new MediationInitializer.InitializationListener() {
                    @Override
                    public final void onInitialized() {
                        interstitialAd = new InterstitialAd(context, placementId);

                        final FacebookInterstitialListener adListener =
                            new FacebookInterstitialListener(listener);
                        InterstitialAd.InterstitialAdLoadConfigBuilder loadConfigBuilder = interstitialAd
                            .buildLoadAdConfig()
                            .withAdListener(adListener);

                        final String bidToken = requestParams.getBidToken();
                        // An empty bid token leaves the builder without withBid, so the listener
                        // is its only setting besides the placement id given to the constructor.
                        if (!TextUtils.isEmpty(bidToken)) {
                            loadConfigBuilder = loadConfigBuilder.withBid(bidToken);
                        }

                        loadConfigBuilder.build();
                        PinkiePie.DianePie();
                    }

                    @Override
                    public final void onInitializationFailed(@NonNull final AdRequestError error) {
                        listener.onInterstitialFailedToLoad(error);
                    }
                });
            }
        }
        catch (final Exception exception) {
            // Catches exceptions raised while this method runs, such as from reading the request
            // parameters, and reports the message to the listener as an internal error instead of
            // letting the exception reach the caller.
            final AdRequestError error = AdRequestErrorFactory.createInternalError(exception.getMessage());
            listener.onInterstitialFailedToLoad(error);
        }
    }

    @Override
    void onInvalidate() {
        final InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void showInterstitial() {
        final InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // With no ad, or with one that has not finished loading, this does nothing, so calling
            // show too early is silently ignored.
            if (interstitialAd.isAdLoaded()) {
                PinkiePie.DianePieNull();
            }
        }
    }

}
