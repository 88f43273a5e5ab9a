/*
 * Adapts FeedAd interstitials to the FullscreenAd base class. load strips a rewarded-video prefix
 * from the ad id and initializes FeedAd through FeedAdHelper, which also extracts the placement
 * id. It then requests an interstitial with targeting options, keeping the request handle. When
 * the request listener delivers a presenter, the ad counts as loaded, and showInternal plays it
 * with a playback listener. unloadInternal cancels the request and forgets the presenter.
 */
package com.taltator.addapptr.ad.fullscreens;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zalnenor.android.FeedAd;
import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.InterstitialAd;
import com.zalnenor.android.InterstitialAdPlaybackListener;
import com.zalnenor.android.InterstitialAdPresenter;
import com.zalnenor.android.InterstitialAdRequestListener;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.FullscreenAd;
import com.taltator.addapptr.ad.networkhelpers.FeedAdHelper;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FeedAdFullscreen extends FullscreenAd {
    /**
     * Stays null until onAdLoaded, so showInternal returns false before the ad has loaded.
     */
    private InterstitialAdPresenter feedAdInterstitialAdPresenter;
    /**
     * The request handle is kept so that unloadInternal can cancel a request that is still
     * pending.
     */
    private InterstitialAd interstitialAd;

    @NonNull
    private InterstitialAdPlaybackListener createInterstitialAdPlaybackListener() {
        return new InterstitialAdPlaybackListener() {
            @Override
            public void onOpened() {
                // FeedAd's opened event is reported as a click.
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onCanceled() {
                // nothing happens here
            }

            @Override
            public void onSkipped() {
                // nothing happens here
            }

            @Override
            public void onError(FeedAdError error) {
                notifyListenerThatAdFailedToLoad(error.getErrorMessage());
            }

            @Override
            public void onPlacementComplete() {
                // A completed placement reports an incentive with no reward details.
                notifyListenerThatUserEarnedIncentive(null);
            }
        };
    }

    @NonNull
    private InterstitialAdRequestListener createInterstitialAdRequestListener() {
        return new InterstitialAdRequestListener() {
            @Override
            public void onError(@NonNull FeedAdError error) {
                notifyListenerThatAdFailedToLoad(error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(InterstitialAdPresenter presenter) {
                feedAdInterstitialAdPresenter = presenter;
                notifyListenerThatAdWasLoaded();
            }
        };
    }

    @Override
    public boolean load(@NonNull Activity activity, @NonNull String adId, @Nullable BannerSize size) {
        super.load(activity, adId, size);
        adId = removeRewardedVideoPrefix(adId);
        String placementId;
        try {
            // Exceptions from SDK initialization or placement id parsing become a load failure.
            placementId = FeedAdHelper.initAndExtractPlacementId(activity.getApplication(), adId);
        } catch (Exception e) {
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }
        // If FeedAd refuses the placement, no request is made and the load fails with a fixed
        // message.
        if (FeedAd.canRequestAd(placementId)) {
            interstitialAd = FeedAd.requestInterstitialAd(activity, placementId, createInterstitialAdRequestListener(), FeedAdHelper.createAdRequestOptions(
                    getTargetingInformation()));
            return true;
        }
        notifyListenerThatAdFailedToLoad("FeedAd fullscreen can't be requested");
        return false;
    }

    @Override
    protected boolean showInternal() {
        if (feedAdInterstitialAdPresenter != null) {
            feedAdInterstitialAdPresenter.show(getActivity(), createInterstitialAdPlaybackListener(), true);
            // Pause and shown are notified right after show is called, not from a playback
            // callback.
            notifyListenerPauseForAd();
            notifyListenerThatAdIsShown();
            return true;
        }
        return false;
    }

    @Override
    protected void unloadInternal() {
        if (interstitialAd != null) {
            interstitialAd.cancel();
            interstitialAd = null;
        }
        // The presenter is cleared even when no request handle exists, so a later show returns
        // false.
        feedAdInterstitialAdPresenter = null;
    }
}
