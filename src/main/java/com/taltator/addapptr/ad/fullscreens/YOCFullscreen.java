/*
 * Adapts VISX fullscreen ads to the FullscreenAd base class. load splits the ad id on ":" into a
 * configuration id and an ad space id, and joins each keyword list into a comma-separated string.
 * It then configures a VisxAdManager builder with a fixed fullscreen format and builds it. The
 * manager is stored only when the tracker reports that loading finished. showInternal uses that
 * manager and notifies pause and shown, and unloadInternal calls two teardown methods on it.
 */
package com.taltator.addapptr.ad.fullscreens;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.FullscreenAd;
import com.taltator.addapptr.module.Logger;
import com.zendelia.visx.sdk.VisxAdManager;
import com.zendelia.visx.sdk.view.category.ActionTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.m1;

public class YOCFullscreen extends FullscreenAd {
    /**
     * Null until onAdLoadingFinished runs, which keeps showInternal returning false before then.
     */
    @Nullable
    private VisxAdManager visxAdManagerForFullscreen;

    @NonNull
    private ActionTracker createActionTracker() {
        return new ActionTracker() {
            @Override
            public void onAdRequestStarted(VisxAdManager adManager) {
                // not needed
            }

            @Override
            public void onAdResponseReceived(VisxAdManager adManager, String adId) {
                // not needed
            }

            @Override
            public void onAdLoadingStarted(VisxAdManager adManager) {
                // not needed
            }

            @Override
            public void onAdLoadingFinished(VisxAdManager adManager, String adId) {
                // Unlike the banner adapter, the ad counts as loaded only when loading finishes,
                // not when the response arrives.
                visxAdManagerForFullscreen = adManager;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdLoadingFailed(VisxAdManager visxAdManager, String errorMessage, boolean adEmitted) {
                notifyListenerThatAdFailedToLoad(errorMessage);
            }

            @Override
            public void onAdClicked() {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onAdLeftApplication() {
                // not needed
            }

            @Override
            public void onAdSizeChanged(int i, int i1) {
                // not needed
            }
        };
    }

    @Override
    public boolean load(@NonNull Activity activity, @NonNull String adId, @Nullable BannerSize size) {
        super.load(activity, adId, size);

        String[] networkKey = adId.split(":");
        // With fewer than three parts, a warning is logged when WARN is enabled and load returns
        // false.
        if (networkKey.length < 3) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(this, "Not enough arguments for YOC config! Check your network key configuration.");
            }
            return false;
        }

        String id;
        String adSpaceId;

        // Example: "A:B:C" gives ad space "A:B" and id "C". No first-part keyword is dropped here,
        // unlike the banner adapter.
        if (networkKey.length == 3) {
            // three parts; the first two form the ad space id
            id = networkKey[2];
            adSpaceId = networkKey[0] + ":" + networkKey[1];
        } else {
            // four or more parts; the first one is skipped
            id = networkKey[3];
            // Example: "T:A:B:C" gives ad space "A:B" and id "C". Parts after the fourth are
            // ignored.
            adSpaceId = networkKey[1] + ":" + networkKey[2];
        }

        HashMap<String, String> keywordTargetingMap = new HashMap<>();
        // Example: {"k": ["x", "y"]} becomes {"k": "x,y"}. Without targeting information the map
        // stays empty and is not passed on.
        if (getTargetingInformation() != null && getTargetingInformation().hasKeywordTargeting()) {
            for (Map.Entry<String, List<String>> entry : getTargetingInformation().getKeywordTargetingMap().entrySet()) {
                keywordTargetingMap.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
            }
        }

        // Create visx ad manager
        VisxAdManager.a adManagerBuilder = new VisxAdManager.a();
        adManagerBuilder.e(activity); // Activity
        adManagerBuilder.d(createActionTracker()); // Action tracker
        adManagerBuilder.h(id); // Configuration id
        adManagerBuilder.a(m1.f); // Ad format
        adManagerBuilder.b(adSpaceId); // Ad space id
        if (!keywordTargetingMap.isEmpty()) {
            adManagerBuilder.f(keywordTargetingMap);
        }
        // build with the given parameters
        adManagerBuilder.c();

        // True means the request was issued; success or failure arrives through the tracker.
        return true;
    }

    @Override
    protected boolean showInternal() {
        if (visxAdManagerForFullscreen != null) {
            // Pause and shown are notified right after this call, not from a tracker callback.
            visxAdManagerForFullscreen.d();
            notifyListenerPauseForAd();
            notifyListenerThatAdIsShown();
            return true;
        }
        return false;
    }

    @Override
    protected void unloadInternal() {
        // Teardown runs only when the tracker has delivered a manager.
        if (visxAdManagerForFullscreen != null) {
            visxAdManagerForFullscreen.b();
            visxAdManagerForFullscreen.e();
        }
    }
}
