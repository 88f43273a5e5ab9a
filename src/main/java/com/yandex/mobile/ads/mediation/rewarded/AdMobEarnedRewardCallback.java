package com.yandex.mobile.ads.mediation.rewarded;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * When you add reward handler on {@link com.google.android.gms.ads.rewarded.RewardedAd} (like show the ad),
 * you have to implement the {@link com.google.android.gms.ads.OnUserEarnedRewardListener}
 * callback to handle the reward effect for the user.
 */
public final class AdMobEarnedRewardCallback implements OnUserEarnedRewardListener {
    /**
     * Receives the reward notice that AdMob delivers when the user earns it.
     */
    private final MediatedRewardedAdapterListener mediatedRewardedAdapterListener;
    private final AdMobRewardProvider adMobRewardProvider;

    public AdMobEarnedRewardCallback(MediatedRewardedAdapterListener mediatedRewardedAdapterListener) {
        this.mediatedRewardedAdapterListener = mediatedRewardedAdapterListener;
        adMobRewardProvider = new AdMobRewardProvider();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The AdMob RewardItem is converted into a MediatedReward before it is passed to the
        // listener.
        MediatedReward mediatedReward = adMobRewardProvider.getMediatedReward(rewardItem);
        mediatedRewardedAdapterListener.onRewarded(mediatedReward);
    }
}
