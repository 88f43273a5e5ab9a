/*
 * Adapts an Ogury banner view to the BannerAd base class. load first hands the ad id to
 * OguryHelper, which initializes Ogury and parses the key. It then builds an OguryBannerAdView,
 * sets its ad unit and optional size, attaches a listener and starts the request. The listener
 * turns Ogury's loaded, error and click callbacks into base-class notifications. getBannerView
 * exposes the view until unloadInternal destroys it.
 */
package com.taltator.addapptr.ad.banners;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.BannerAd;
import com.taltator.addapptr.ad.networkhelpers.OguryHelper;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryBannerAdListener;
import com.ogury.ed.OguryBannerAdSize;
import com.ogury.ed.OguryBannerAdView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class OguryBanner extends BannerAd {
    @Nullable
    private OguryBannerAdView banner;

    @NonNull
    private OguryBannerAdListener createOguryBannerAdListener() {
        return new OguryBannerAdListener() {
            @Override
            public void onAdLoaded() {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdClosed() {
                // do nothing
            }

            @Override
            public void onAdDisplayed() {
                // do nothing
            }

            @Override
            public void onAdError(@NonNull OguryError exception) {
                notifyListenerThatAdFailedToLoad(exception.getLocalizedMessage());
            }

            @Override
            public void onAdClicked() {
                // The pause notification is sent before the click notification, so listeners pause
                // before they learn of the click.
                notifyListenerPauseForAd();
                notifyListenerThatAdWasClicked();
            }
        };
    }

    @Nullable
    @Override
    public View getBannerView() {
        return banner;
    }

    @Override
    public boolean load(@NonNull Activity activity, @NonNull String adId, @Nullable BannerSize size) {
        // The base-class load runs first, and its return value is ignored.
        super.load(activity, adId, size);
        try {
            // An exception from key parsing or SDK setup lands in the catch below, which reports a
            // load failure and returns false.
            OguryHelper.OguryArguments args = OguryHelper.initAndParseKey(activity.getApplication(), adId);

            banner = new OguryBannerAdView(activity);
            banner.setAdUnit(args.getAdUnitId());
            // Only two sizes are mapped. Banner320x53 becomes Ogury's 320x50 size and
            // Banner300x250 becomes MPU_300x250. For any other size, or for null, no ad size is
            // set.
            if (size == BannerSize.Banner320x53) {
                banner.setAdSize(OguryBannerAdSize.SMALL_BANNER_320x50);
            } else if (size == BannerSize.Banner300x250) {
                banner.setAdSize(OguryBannerAdSize.MPU_300x250);
            }
            banner.setListener(createOguryBannerAdListener());
            // Returning true means the request was started; whether it loaded arrives later
            // through the listener.
            banner.loadAd();
        } catch (Exception e) {
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }
        return true;
    }

    @Override
    protected void unloadInternal() {
        // The null check lets unload run more than once, and clearing the field makes
        // getBannerView return null afterwards.
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }
}
