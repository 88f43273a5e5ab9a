/*
 * Wraps an AdColony banner behind the BannerAd contract. load parses the ad key into an app id and
 * a zone id, configures the network, maps the requested BannerSize to an AdColony size, and hands
 * these to the SDK with a fresh listener. The listener stores the returned view and turns fill,
 * no-fill and click events into BannerAd notifications, so getBannerView stays null until a fill
 * arrives. unloadInternal drops the stored view.
 */
package com.taltator.addapptr.ad.banners;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.BannerAd;
import com.taltator.addapptr.ad.networkhelpers.AdColonyHelper;

/**
 * Adapter for AdColony network
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AdColonyBanner extends BannerAd {
    /**
     * Set only when the SDK fills a request, and null before that and after unload. getBannerView
     * returns this field as it stands.
     */
    @Nullable
    private AdColonyAdView adColonyBannerView;

    @NonNull
    private AdColonyAdViewListener createAdColonyAdViewListener() {
        return new AdColonyAdViewListener() {
            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                // The view is stored before the load is reported, so a listener that reacts to the
                // load can already fetch it through getBannerView.
                adColonyBannerView = ad;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onClicked(AdColonyAdView ad) {
                // The pause notification comes before the click notification, the same order the
                // other banner adapters use.
                notifyListenerPauseForAd();
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                notifyListenerThatAdFailedToLoad("Request not filled");
            }
        };
    }

    @Nullable
    @Override
    public View getBannerView() {
        return adColonyBannerView;
    }

    @Override
    public boolean load(@NonNull Activity activity, @NonNull String id, @Nullable BannerSize size) {
        super.load(activity, id, size);
        AdColonyHelper.ParsedKey parsedKey;
        try {
            // ParsedKey splits the ad id. A malformed id, or a failure inside configure, throws
            // here and is reported as a load failure with the exception message, and load returns
            // false.
            parsedKey = new AdColonyHelper.ParsedKey(id);
            // Configure the network before requesting the banner
            AdColonyHelper.configure(activity, parsedKey.getAppId());
        } catch (Exception ex) {
            notifyListenerThatAdFailedToLoad(ex.getMessage());
            return false;
        }
        AdColonyAdSize size1;
        // A null size is rejected before the switch, because switching on a null enum throws
        // NullPointerException.
        if (size == null) {
            notifyListenerThatAdFailedToLoad("unsupported size");
            return false;
        }
        switch (size) {
            case Banner320x53:
                size1 = AdColonyAdSize.d;
                break;
            case Banner300x250:
                size1 = AdColonyAdSize.c;
                break;
            case Banner768x90:
                size1 = AdColonyAdSize.e;
                break;
            // Only 320x53, 300x250 and 768x90 map to an AdColony size, and any other size fails
            // the load.
            default:
                notifyListenerThatAdFailedToLoad("unsupported size");
                return false;
        }
        // Passes the zone id, a new listener and the mapped size to the SDK. Returning true means
        // only that setup succeeded, and the fill or no-fill outcome reaches the caller through
        // the listener callbacks.
        com.adcolony.sdk.a.q(parsedKey.getZoneId(), createAdColonyAdViewListener(), size1);
        return true;
    }

    @Override
    protected void unloadInternal() {
        if (adColonyBannerView != null) {
            adColonyBannerView.h();
            // Cleared so getBannerView returns null afterwards and a repeated unload skips this
            // block.
            adColonyBannerView = null;
        }
    }
}
