/*
 * Implements ServiceFactory by returning a new rewarded ad, built from the context and analytics,
 * on every call.
 */
package unnamed;

import android.content.Context;

/**
 * Builds the rewarded video (AdMobRewardedAd) that RewardedVideoAdManager rotates through.
 */
public final class RewardedAdFactory implements ServiceFactory {
    @Override
    public InterstitialAd2 create(Context context, Analytics2 analytics, String buildType) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        return new AdMobRewardedAd(context, analytics);
    }
}
