/*
 * Adapts VISX banners to the BannerAd base class. load splits the ad id on ":" into a
 * configuration id and an ad space id, and maps the banner size to a format constant. It joins
 * each keyword-targeting list into one comma-separated string and configures a VisxAdManager
 * builder with these values. The manager and its view are only stored when the action tracker
 * receives a response. pause and resume forward to that stored manager, and unloadInternal drops
 * both references.
 */
package com.taltator.addapptr.ad.banners;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.BannerAd;
import com.taltator.addapptr.module.Logger;
import com.zendelia.visx.sdk.VisxAdManager;
import com.zendelia.visx.sdk.view.category.ActionTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.m1;

public class YOCBanner extends BannerAd {
    @Nullable
    private VisxAdManager visxAdManagerForBanner;
    @Nullable
    private View bannerView;

    @NonNull
    private ActionTracker createActionTracker() {
        return new ActionTracker() {
            @Override
            public void onAdRequestStarted(VisxAdManager adManager) {
                // not needed
            }

            @Override
            public void onAdResponseReceived(VisxAdManager adManager, String adId) {
                // The manager is captured here rather than at build time, so pause and resume do
                // nothing until the first response arrives.
                visxAdManagerForBanner = adManager;
                View adView = visxAdManagerForBanner.a();
                YOCBanner.this.bannerView = adView;
                // The view is stored before the loaded notification, so a listener that reacts by
                // calling getBannerView gets a non-null view.
                YOCBanner.this.notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdLoadingStarted(VisxAdManager adManager) {
                // not needed
            }

            @Override
            public void onAdLoadingFinished(VisxAdManager adManager, String adId) {
                // not needed
            }

            @Override
            public void onAdLoadingFailed(VisxAdManager visxAdManager, String errorMessage, boolean adEmitted) {
                notifyListenerThatAdFailedToLoad(errorMessage);
            }

            @Override
            public void onAdClicked() {
                // As in the other adapters, the pause notification precedes the click
                // notification.
                notifyListenerPauseForAd();
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onAdLeftApplication() {
                // not needed
            }

            @Override
            public void onAdSizeChanged(int height, int width) {
                // not needed
            }
        };
    }

    @Nullable
    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public boolean load(@NonNull Activity activity, @NonNull String adId, @Nullable BannerSize size) {
        super.load(activity, adId, size);

        // String.split drops trailing empty parts, so "a:b:" yields only two parts and fails the
        // length check below.
        String[] networkKey = adId.split(":");
        if (networkKey.length < 3) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(this, "not enough arguments for YOC config! Check your network key configuration.");
            }
            // A load failure is reported and false is returned, so no builder is created.
            notifyListenerThatAdFailedToLoad("adId doesn't have enough arguments.");
            return false;
        }

        String id;
        String adSpaceId;

        if (networkKey.length == 3) {
            // three parts; a leading "Banner" or "Understitial" is dropped from the ad space id
            id = networkKey[2];
            // Example: "Banner:1234:abc" gives id "abc" and ad space "1234". "X:1234:abc" gives id
            // "abc" and ad space "X:1234", because only "Banner" and "Understitial" are dropped.
            adSpaceId = (networkKey[0].equals("Banner") || networkKey[0].equals("Understitial")) ? networkKey[1] : (networkKey[0] + ":" + networkKey[1]);
        } else {
            // four or more parts; the first one is skipped
            id = networkKey[3];
            // Example: "T:A:B:C" gives ad space "A:B" and id "C". Any parts after the fourth are
            // ignored.
            adSpaceId = networkKey[1] + ":" + networkKey[2];
        }

        m1 format;
        // A null size is reported as a load failure, since switching on a null enum reference
        // would throw a NullPointerException.
        if (size == null) {
            notifyListenerThatAdFailedToLoad("Unsupported ad size requested.");
            return false;
        }
        // Only three sizes are supported, Banner320x53, Banner768x90 and Banner300x250. Every
        // other size fails the load before any SDK object is created.
        switch (size) {
            case Banner320x53:
                format = m1.c;
                break;
            case Banner768x90:
                format = m1.d;
                break;
            case Banner300x250:
                format = m1.e;
                break;
            default:
                notifyListenerThatAdFailedToLoad("Unsupported ad size requested.");
                return false;
        }

        HashMap<String, String> keywordTargetingMap = new HashMap<>();
        // Example: keywords {"sport": ["a", "b"]} become {"sport": "a,b"}. Without targeting
        // information the map stays empty.
        if (getTargetingInformation() != null && getTargetingInformation().hasKeywordTargeting()) {
            for (Map.Entry<String, List<String>> entry : getTargetingInformation().getKeywordTargetingMap().entrySet()) {
                keywordTargetingMap.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
            }
        }

        // Create visx ad manager
        VisxAdManager.a adManagerBuilder = new VisxAdManager.a();
        adManagerBuilder.e(getActivity()); // Activity
        adManagerBuilder.d(createActionTracker()); // Action tracker
        adManagerBuilder.h(id);
        adManagerBuilder.a(format);
        adManagerBuilder.g(true);
        adManagerBuilder.b(adSpaceId);
        // The keyword map is only handed to the builder when it has at least one entry.
        if (!keywordTargetingMap.isEmpty()) {
            adManagerBuilder.f(keywordTargetingMap);
        }
        adManagerBuilder.c();

        // True means only that the request was issued; the result arrives through the tracker's
        // callbacks.
        return true;
    }

    @Override
    public void pause() {
        // pause forwards to the manager before the base pause, while resume runs the base resume
        // first and then forwards to the manager.
        if (visxAdManagerForBanner != null) {
            visxAdManagerForBanner.b();
        }
        super.pause();
    }

    @Override
    public void resume(@NonNull Activity activity) {
        super.resume(activity);

        if (visxAdManagerForBanner != null) {
            visxAdManagerForBanner.c();
        }
    }

    @Override
    protected void unloadInternal() {
        // Clearing both fields makes getBannerView return null and stops pause and resume from
        // forwarding.
        visxAdManagerForBanner = null;
        bannerView = null;
    }
}
