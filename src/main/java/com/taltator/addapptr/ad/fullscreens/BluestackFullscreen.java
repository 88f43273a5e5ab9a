/*
 * Loads and shows Bluestack fullscreen ads as either an interstitial or a rewarded video, chosen
 * from the ad id. load parses the ad id and initializes BluestackHelper with the property id. It
 * then builds a "/property/zone" placement and a targeting preference, and creates exactly one of
 * the two SDK objects together with its listener. showInternal displays whichever object is ready,
 * checking the interstitial first. unloadInternal releases it.
 */
package com.taltator.addapptr.ad.fullscreens;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.FullscreenAd;
import com.taltator.addapptr.ad.networkhelpers.BluestackHelper;
import com.taltator.addapptr.module.Logger;
import com.mngads.MAdvertiseRewardedVideo;
import com.mngads.MNGAdsFactory;
import com.mngads.listener.MAdvertiseRewardedVideoListener;
import com.mngads.listener.MNGClickListener;
import com.mngads.listener.MNGInterstitialListener;
import com.mngads.models.MAdvertiseVideoReward;
import com.mngads.util.MNGPreference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class BluestackFullscreen extends FullscreenAd {
    /**
     * Set only on the interstitial path of load; null otherwise.
     */
    @Nullable
    MNGAdsFactory mngAdsInterstitialAdsFactory;

    /**
     * Set only when the ad unit type is "RewardedVideo", compared case-insensitively.
     */
    @Nullable
    MAdvertiseRewardedVideo mAdvertiseRewardedVideo;

    @NonNull
    private MNGInterstitialListener createMngInterstitialListener() {
        return new MNGInterstitialListener() {
            @Override
            public void interstitialDidLoad() {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void interstitialDidFail(@NonNull Exception exception) {
                notifyListenerThatAdFailedToLoad(exception.getLocalizedMessage());
            }

            @Override
            public void interstitialDisappear() {
                // not needed
            }
        };
    }

    private MNGClickListener createMngClickListener() {
        // Interstitial clicks go through a separate BluestackClickListener that is given this ad.
        return new BluestackClickListener(this);
    }

    @NonNull
    private MAdvertiseRewardedVideoListener createMAdvertiseRewardedVideoListener() {
        return new MAdvertiseRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoaded() {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onRewardedVideoError(@NonNull Exception exception) {
                notifyListenerThatAdFailedToLoad(exception.getLocalizedMessage());
            }

            @Override
            public void onRewardedVideoAppeared() {
                // For rewarded videos, the pause and shown notifications come from this callback
                // rather than from showInternal.
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onRewardedVideoClosed() {
                //Nothing happens here
            }

            @Override
            public void onRewardedVideoClicked() {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onRewardedVideoCompleted(@Nullable MAdvertiseVideoReward reward) {
                //Reward of expected items after the user completes watching the video.
                if (reward != null) {
                    // The amount is turned into a string for AATKitReward; an amount of 10 becomes
                    // "10".
                    String rewardString = String.valueOf(reward.getAmount());
                    notifyListenerThatUserEarnedIncentive(new AATKitReward(reward.getType(), rewardString));
                } else {
                    // A completion without a reward object still reports an incentive, but with
                    // null details.
                    notifyListenerThatUserEarnedIncentive(null);
                }
            }
        };
    }

    @Override
    public boolean load(@NonNull Activity activity, @NonNull String adId, @Nullable BannerSize size) {
        super.load(activity, adId, size);
        String[] networkKey = adId.split(":");
        // Fewer than two colon-separated parts cannot supply both a property id and a zone id, so
        // the load fails.
        if (networkKey.length < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackFullscreen.class, "Not enough arguments for Bluestack config! Check your network key configuration.");
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
            return false;
        }

        String adZoneId, propertyId, adUnitType;
        // Example: "P:Z" gives type "Fullscreen", property "P" and zone "Z". "RewardedVideo:P:Z"
        // selects the rewarded path. With three or more parts, any parts after the third are
        // ignored.
        if (networkKey.length == 2) {
            adUnitType = "Fullscreen";
            propertyId = networkKey[0];
            adZoneId = networkKey[1];
        } else {
            adUnitType = networkKey[0];
            propertyId = networkKey[1];
            adZoneId = networkKey[2];
        }

        try {
            BluestackHelper.initialize(activity, propertyId);
            // With property "P" and zone "Z", the placement id becomes "/P/Z".
            String placementId = String.format("/%s/%s", propertyId, adZoneId);
            MNGPreference preference = BluestackHelper.createMngPreference(activity, getTargetingInformation());
            // Any type other than "RewardedVideo", including "Fullscreen" or "Interstitial", takes
            // the interstitial path.
            if (adUnitType.equalsIgnoreCase("RewardedVideo")) {
                mAdvertiseRewardedVideo = new MAdvertiseRewardedVideo(activity);
                mAdvertiseRewardedVideo.setPlacementId(placementId);
                mAdvertiseRewardedVideo.setRewardedVideoListener(createMAdvertiseRewardedVideoListener());
                mAdvertiseRewardedVideo.loadRewardedVideo(preference);
            } else {
                mngAdsInterstitialAdsFactory = new MNGAdsFactory(activity);
                mngAdsInterstitialAdsFactory.setPlacementId(placementId);
                mngAdsInterstitialAdsFactory.setInterstitialListener(createMngInterstitialListener());
                mngAdsInterstitialAdsFactory.setClickListener(createMngClickListener());
                mngAdsInterstitialAdsFactory.loadInterstitial(preference, false);
            }
        } catch (Exception e) {
            // Exceptions from initialization, preference creation or SDK setup are reported as a
            // load failure.
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }

        return true;
    }

    @Override
    protected boolean showInternal() {
        // The interstitial is checked first. If it exists but displayInterstitial fails, false is
        // returned without trying the rewarded video.
        if (mngAdsInterstitialAdsFactory != null && mngAdsInterstitialAdsFactory.isInterstitialReady()) {
            if (mngAdsInterstitialAdsFactory.displayInterstitial()) {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
                return true;
            }
            return false;
        } else if (mAdvertiseRewardedVideo != null && mAdvertiseRewardedVideo.isRewardedVideoReady()) {
            // Here the SDK's own result is returned, and the shown notification is left to
            // onRewardedVideoAppeared.
            return mAdvertiseRewardedVideo.showRewardedVideo();
        }
        return false;
    }

    @Override
    protected void unloadInternal() {
        if (mngAdsInterstitialAdsFactory != null) {
            mngAdsInterstitialAdsFactory.releaseMemory();
            mngAdsInterstitialAdsFactory = null;
        } else if (mAdvertiseRewardedVideo != null) {
            mAdvertiseRewardedVideo.releaseMemory();
            mAdvertiseRewardedVideo = null;
        }
    }
}
