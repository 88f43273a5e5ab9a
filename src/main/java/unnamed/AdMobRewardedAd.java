/*
 * Wraps AdMob's RewardedAd behind InterstitialAd2. loadAd records the screen's activity and
 * requests an ad, storing it when one arrives; show plays the stored ad on that activity and uses
 * it up. Each step is logged to Analytics2 under networkName, and load, load failure and dismissal
 * reach the RewardedVideoListener if one is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Rewarded video backed by AdMob's RewardedAd: loadAd requests one for the screen, show plays it
 * there, and load, failure and close are passed on to the listener.
 */
public final class AdMobRewardedAd implements InterstitialAd2 {
    private final String networkName = "aamob";
    private final Context context;
    private final Analytics2 analytics;
    /**
     * May stay null; every use checks it, so events with no listener are only logged.
     */
    private RewardedVideoListener listener;
    private RewardedAd ad;
    /**
     * Captured by loadAd and used by show; after destroy, only loadAd sets it again.
     */
    private Activity activity;

    public AdMobRewardedAd(Context context, Analytics2 analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    @Override
    public void setAdListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd(Screen2 screen) {
        activity = screen.getActivity();
        analytics.logAdRequest(networkName, "rewarded");
        RewardedAd.load(context, "ca-app-pub-0000000000000000~0000000000", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                // isLoaded turns true here; a second loadAd before show replaces this ad once the
                // newer one arrives.
                ad = rewardedAd;
                analytics.logAdReady(networkName, "rewarded");
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The ad field is left as it was, so an earlier ad that was not shown stays
                // loaded.
                analytics.logAdLoadFailed(networkName, "rewarded", error.getMessage());
                if (listener != null) {
                    listener.onRewardedVideoAdFailedToLoad(error.getCode());
                }
            }
        });
    }

    @Override
    public void destroy() {
        // After destroy, show does nothing and isLoaded is false until loadAd runs again.
        ad = null;
        activity = null;
    }

    @Override
    public boolean isLoaded() {
        return ad != null;
    }

    @Override
    public void show() {
        RewardedAd ad = this.ad;
        // Without a loaded ad or an activity, show returns silently and no listener call is made.
        if (ad == null || activity == null) {
            return;
        }
        // A shown ad is used up; the next one is loaded again.
        this.ad = null;
        // Set before showing so the dismissal is reported; a close is the only event after show
        // that reaches the listener.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) {
                    listener.onRewardedVideoAdClosed();
                }
            }
        });
        analytics.logAdShowing(networkName, "rewarded");
        ad.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
            }
        });
    }
}
