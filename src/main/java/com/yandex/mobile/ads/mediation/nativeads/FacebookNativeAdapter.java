/*
 * Adapts a Facebook native ad to the mediation native contract along the same path as the
 * interstitial adapter: check the placement id, wait for MediationInitializer, then create the ad
 * inside onInitialized. The native path also builds a NativeAdMediaLoader and
 * NativeAdBindingParams that pair the ad with the request params. It hands both, along with
 * errorHelper and the mediation listener, to a NativeAdListener that receives the SDK's load
 * events. Every failure path ends in onAdFailedToLoad.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PinkiePie;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.mediation.base.AdRequestErrorFactory;
import com.yandex.mobile.ads.mediation.base.AdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.MediatedAdRequestParams;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MediationInitializer;
import com.yandex.mobile.ads.nativeads.NativeAdBindingParams;

import java.util.Map;

public class FacebookNativeAdapter
    extends MediatedNativeAdapter {

    @NonNull
    private final AdRequestErrorFactory errorHelper = new AdRequestErrorFactory();
    @NonNull
    private final AdapterInfoProvider infoProvider = new AdapterInfoProvider();
    @NonNull
    private final MediationInitializer loader = MediationInitializer.getInstance();

    /**
     * Set only in the initialization callback; the binding params and the listener built there
     * receive this same object.
     */
    @Nullable
    private NativeAd nativeAd;

    FacebookNativeAdapter() {
    }

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return AdapterInfoProvider.getAdapterInfo();
    }

    @Override
    void loadAd(@NonNull final Context context,
                @NonNull final MediatedNativeAdapterListener listener,
                @NonNull Map<String, Object> localData,
                @NonNull final Map<String, String> serverData) {
        try {
            final MediatedAdRequestParams requestParams =
                new MediatedAdRequestParams(localData, serverData);
            final String placementId = requestParams.getPlacementId();

            // A null or empty placement id fails at once with an invalid-request error and skips
            // initialization.
            if (TextUtils.isEmpty(placementId)) {
                listener.onAdFailedToLoad(
                    AdRequestErrorFactory.createInvalidRequestError("Invalid ad request parameters"));
            } else {
                loader.initialize(context, new MediationInitializer.InitializationListener() {
                    @Override
                    public final void onInitialized() {
                        nativeAd = new NativeAd(context, placementId);
                        final NativeAdMediaLoader mediaLoader = new NativeAdMediaLoader(context);
                        final NativeAdBindingParams
                            bindingParams = new NativeAdBindingParams(nativeAd, requestParams);
                        final NativeAdListener adListener = new NativeAdListener(context, nativeAd,
                            errorHelper, mediaLoader, bindingParams, listener);

                        // MediaCacheFlag.ALL asks the SDK to cache every kind of media for the ad
                        // rather than a subset; the listener is attached to the same builder.
                        NativeAdBase.NativeAdLoadConfigBuilder loadConfigBuilder = nativeAd
                            .buildLoadAdConfig()
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .withAdListener(adListener);

                        final String bidToken = requestParams.getBidToken();
                        // Without a bid token, the configuration carries only the cache flag and
                        // the listener.
                        if (!TextUtils.isEmpty(bidToken)) {
                            loadConfigBuilder = loadConfigBuilder.withBid(bidToken);
                        }

                        loadConfigBuilder.build();
                        PinkiePie.DianePie();
                    }

                    @Override
                    public final void onInitializationFailed(@NonNull final AdRequestError error) {
                        // Initialization errors are forwarded unchanged, not rewrapped as internal
                        // errors.
                        listener.onAdFailedToLoad(error);
                    }
                });
            }
        }
        catch (final Exception exception) {
            // Only exceptions thrown while loadAd runs reach here; their message becomes an
            // internal error for the listener.
            final AdRequestError error = AdRequestErrorFactory.createInternalError(exception.getMessage());
            listener.onAdFailedToLoad(error);
        }
    }

}
