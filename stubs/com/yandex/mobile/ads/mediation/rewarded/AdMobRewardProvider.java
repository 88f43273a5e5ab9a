// Stand-in for the class of Yandex's AdMob mediation adapter that turns an AdMob reward into the
// Yandex SDK's reward (the adapter's other classes are in src/main/java/com/yandex; this one is not).
package com.yandex.mobile.ads.mediation.rewarded;

import com.google.android.gms.ads.rewarded.RewardItem;

final class AdMobRewardProvider {
    MediatedReward getMediatedReward(RewardItem rewardItem) {
        return new MediatedReward(rewardItem.getAmount(), rewardItem.getType());
    }
}
