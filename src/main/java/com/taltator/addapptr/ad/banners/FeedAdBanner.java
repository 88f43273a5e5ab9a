/*
 * Shows a FeedAd placement as a banner. load initializes the network and extracts the placement id
 * from the ad key, then creates a FeedAdView for that placement. It applies optional spinner and
 * shutter-colour settings from the app manifest meta-data, and then reuses an already active
 * placement, requests a new one, or fails. One listener registered with the static FeedAd registry
 * filters events by placement id and turns them into load, failure, expiry and click
 * notifications. Once a load has been reported, canReportExpiration makes later errors count as
 * expiry instead of load failure, and unloadInternal unregisters the listener and drops the view.
 */
package com.taltator.addapptr.ad.banners;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zalnenor.android.FeedAd;
import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.FeedAdListener;
import com.zalnenor.android.FeedAdView;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.BannerAd;
import com.taltator.addapptr.ad.networkhelpers.FeedAdHelper;
import com.taltator.addapptr.module.Logger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FeedAdBanner extends BannerAd {
    /**
     * These are manifest meta-data keys. The colour value must be a string that Color.parseColor
     * accepts, such as "#FF0000".
     */
    private static final String FEEDAD_SHUTTER_COLOUR = "com.taltator.addapptr.feedad_shutter_colour";
    private static final String FEEDAD_DISABLE_SPINNER = "com.taltator.addapptr.feedad_disable_spinner";

    /**
     * Holds the placement id parsed from the ad key. FeedAd.addListener is static, so callbacks
     * can carry other placements' ids, and each callback compares against this one.
     */
    private String feedAdPlacementId;
    private FeedAdListener feedAdListener;
    /**
     * Stays false until a load is reported. After that, errors for this placement are reported as
     * expiry instead of load failure.
     */
    private boolean canReportExpiration = false;

    private FeedAdView feedAdView;

    @NonNull
    private FeedAdListener createFeedAdListener() {
        return new FeedAdListener() {
            @Override
            public void onOpened(@NonNull String placementId) {
                // An open event counts as a click only when the view is on screen and the event
                // belongs to this placement.
                if (feedAdView.isShown() && placementId.equals(feedAdPlacementId)) {
                    notifyListenerPauseForAd();
                    notifyListenerThatAdWasClicked();
                }
            }

            @Override
            public void onError(@Nullable String placementId, @NonNull FeedAdError error) {
                // Errors without a placement id cannot be matched to this banner, so they are
                // ignored.
                if (placementId == null)
                    return;
                if (placementId.equals(feedAdPlacementId)) {
                    if (canReportExpiration) {
                        notifyListenerThatAdExpired();
                    } else {
                        notifyListenerThatAdFailedToLoad(error.getErrorMessage());
                    }
                }
            }

            @Override
            public void onAdLoaded(@NonNull String placementId) {
                if (placementId.equals(feedAdPlacementId)) {
                    // Set before notifying, so any later error for this placement is treated as
                    // expiry.
                    canReportExpiration = true;
                    notifyListenerThatAdWasLoaded();
                }
            }

            @Override
            public void onPlacementComplete(@NonNull String s) {

            }
        };
    }

    @Nullable
    @Override
    public View getBannerView() {
        return feedAdView;
    }

    @Override
    public boolean load(@NonNull Activity activity, @NonNull String adKey, @Nullable BannerSize size) {
        super.load(activity, adKey, size);
        try {
            feedAdPlacementId = FeedAdHelper.initAndExtractPlacementId(activity.getApplication(), adKey);
        } catch (Exception ex) {
            notifyListenerThatAdFailedToLoad(ex.getMessage());
            return false;
        }
        feedAdListener = createFeedAdListener();

        // The view is created before the manifest settings are read, so those settings can be
        // applied to it.
        feedAdView = new FeedAdView(getActivity(), feedAdPlacementId);
        try {
            // Any failure while reading the meta-data, such as a missing bundle or an unparsable
            // colour, only logs a warning. The view then keeps its default spinner and shutter.
            Bundle bundle = activity.getApplication().getPackageManager()
                    .getApplicationInfo(activity.getApplication().getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle.containsKey(FEEDAD_DISABLE_SPINNER)) {
                boolean value = bundle.getBoolean(FEEDAD_DISABLE_SPINNER);
                feedAdView.setShowLoadingIndicator(value);
            } else if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.v(this, "No value for FeedAd disable spinner.");
            }
            if (bundle.containsKey(FEEDAD_SHUTTER_COLOUR)) {
                int value = Color.parseColor(bundle.getString(FEEDAD_SHUTTER_COLOUR));
                feedAdView.setShutterDrawable(new ColorDrawable(value));
            } else if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.v(this, "No value for FeedAd shutter colour");
            }
        } catch (Exception ex) {
            if (Logger.isLoggable(Log.WARN))
                Logger.w(this, "Exception when looking for FeedAd banners setting in manifest: " + ex.getMessage());
        }
        // There are three outcomes. An active placement is reused at once and reported loaded. A
        // placement still being requested fails the load. Otherwise a new request is made, but
        // only if canRequestAd allows it.
        if (FeedAd.isActive(feedAdPlacementId) || FeedAd.isRequesting(feedAdPlacementId)) {
            // A placement with this id is already active or being requested
            if (FeedAd.isActive(feedAdPlacementId)) {
                // The listener is added before the load is reported, so later errors for the
                // active placement arrive and are reported as expiry.
                FeedAd.addListener(feedAdListener);
                canReportExpiration = true;
                notifyListenerThatAdWasLoaded();
            } else {
                notifyListenerThatAdFailedToLoad("FeedAd banner can't be requested");
                return false;
            }
        } else if (FeedAd.canRequestAd(feedAdPlacementId)) {
            // Registered before requestAd, so the onAdLoaded or onError callback for this request
            // reaches this instance.
            FeedAd.addListener(feedAdListener);

            FeedAd.requestAd(feedAdPlacementId, FeedAdHelper.createAdRequestOptions(getTargetingInformation()));
        } else {
            notifyListenerThatAdFailedToLoad("FeedAd banner can't be requested");
            return false;
        }
        // True also covers a pending request, whose result comes through feedAdListener.
        return true;
    }

    @Override
    protected void unloadInternal() {
        if (feedAdListener != null) {
            // Removing the listener from the static registry stops callbacks to this instance, and
            // the view is then dropped so getBannerView returns null.
            FeedAd.removeListener(feedAdListener);
            feedAdListener = null;
        }
        feedAdView = null;
    }
}
