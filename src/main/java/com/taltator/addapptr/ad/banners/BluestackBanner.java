/*
 * Adapts a Bluestack (MNGAds) banner to the BannerAd contract. load splits the ad key at colons
 * into a mediation id and a placement id, initializes the network, and builds an MNGAdsFactory
 * with the placement path and with banner and click listeners. It then asks the factory for the
 * banner size that matches the requested BannerSize. The banner listener keeps the delivered view
 * for getBannerView and reports load or failure, while the click listener reports pause and then
 * click. unloadInternal releases the factory and clears the view.
 */
package com.taltator.addapptr.ad.banners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.BannerAd;
import com.taltator.addapptr.ad.networkhelpers.BluestackHelper;
import com.taltator.addapptr.module.Logger;
import com.mngads.MNGAdsFactory;
import com.mngads.listener.MNGBannerListener;
import com.mngads.listener.MNGClickListener;
import com.mngads.util.MNGAdSize;
import com.mngads.util.MNGFrame;
import com.mngads.util.MNGPreference;

/**
 * Adapter for Bluestack network (MNGAds SDK)
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class BluestackBanner extends BannerAd {

    /**
     * Created on each load call and kept so unloadInternal can release it. It is null before load
     * and after unload.
     */
    @Nullable
    private MNGAdsFactory bluestackBannerAdsFactory;
    /**
     * Holds the view delivered by bannerDidLoad. It stays null until then and is cleared on
     * unload.
     */
    @Nullable
    private View bannerView;

    @NonNull
    private MNGBannerListener createMngBannerListener() {
        return new MNGBannerListener() {
            @Override
            public void bannerDidLoad(View view, int height) {
                bannerView = view;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void bannerResize(MNGFrame frame) {

            }

            @Override
            public void bannerDidFail(@NonNull Exception e) {
                notifyListenerThatAdFailedToLoad(e.getLocalizedMessage());
            }
        };
    }

    @NonNull
    private MNGClickListener createMngClickListener() {
        return () -> {
            notifyListenerPauseForAd();
            notifyListenerThatAdWasClicked();
        };
    }

    @Nullable
    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public boolean load(@NonNull Activity activity, @NonNull String adKey, @Nullable BannerSize size) {
        super.load(activity, adKey, size);
        try {
            // For example, the key "123:456" gives mediationId "123" and placementId "456". Any
            // parts after the second are ignored, and a key without a colon yields one part and
            // fails the check below.
            String[] configParts = adKey.split(":");
            if (configParts.length < 2) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(BluestackBanner.class, "Not enough arguments for Bluestack config! Check your network key configuration.");
                }
                notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
                return false;
            }
            final String mediationId = configParts[0];
            final String placementId = configParts[1];

            // Initialize the network before loading the banner
            BluestackHelper.initialize(activity, mediationId);

            // With the example key this builds the path "/123/456".
            String placementPath = String.format("/%s/%s", mediationId, placementId);
            bluestackBannerAdsFactory = new MNGAdsFactory(activity);
            bluestackBannerAdsFactory.setPlacementId(placementPath);
            bluestackBannerAdsFactory.setBannerListener(createMngBannerListener());
            bluestackBannerAdsFactory.setClickListener(createMngClickListener());

            // Targeting information from the base class is converted into MNG preferences, which
            // are sent with whichever banner size is loaded below.
            final MNGPreference preference = BluestackHelper.createMngPreference(activity, getTargetingInformation());

            // Five sizes are supported. A null size or any other value falls through to the final
            // else and fails the load, so null needs no separate check.
            if (size == BannerSize.Banner320x53) {
                bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_BANNER, preference);
            } else if (size == BannerSize.Banner300x250) {
                bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_MEDIUM_RECTANGLE, preference);
            } else if (size == BannerSize.Banner320x100) {
                bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_LARGE_BANNER, preference);
            } else if (size == BannerSize.Banner468x60) {
                bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_FULL_BANNER, preference);
            } else if (size == BannerSize.Banner768x90) {
                bluestackBannerAdsFactory.loadBanner(MNGAdSize.MNG_LEADERBOARD, preference);
            } else {
                notifyListenerThatAdFailedToLoad("unsupported size");
                return false;
            }
        } catch (Exception ex) {
            notifyListenerThatAdFailedToLoad(ex.getMessage());
            return false;
        }
        // True means only that a banner was requested, and the outcome arrives through the banner
        // listener.
        return true;
    }

    @Override
    protected void unloadInternal() {
        if (bluestackBannerAdsFactory != null) {
            bluestackBannerAdsFactory.releaseMemory();
            bluestackBannerAdsFactory = null;
        }
        // Cleared outside the null check so a stored view is dropped even when the factory was
        // never created.
        bannerView = null;
    }
}
