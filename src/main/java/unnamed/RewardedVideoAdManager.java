/*
 * Serves one ad at a time from a rotating list of factories and forwards show, load and load-state
 * calls to the current ad. getOrCreateDelegate creates that ad on demand; a load failure destroys
 * and drops it, so the next call rotates on. The manager listens to the ad only while an outer
 * listener is set, and relays loaded, closed and failed events to it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class RewardedVideoAdManager implements InterstitialAd, RewardedVideoListener {
    private final String buildType;
    private final Context context;
    private InterstitialAd2 current;
    private final List<RewardedAdFactory> factories;
    private final Analytics2 analytics;
    private RewardedVideoListener listener;
    private int rotation;

    // Creates the next ad from the factories in turn when there is no current one.
    private final InterstitialAd2 getOrCreateDelegate() {
        InterstitialAd2 current = this.current;
        if (current != null) {
            return current;
        }
        // Round-robin: with three factories, rotation values 0, 1, 2 and 3 pick indices 0, 1, 2
        // and 0. Factories must be added before first use, since an empty list makes the modulo
        // throw.
        int i = this.rotation++ % this.factories.size();
        InterstitialAd2 interstitialAd2 = ((RewardedAdFactory) this.factories.get(i)).create(this.context, this.analytics, this.buildType);
        this.current = interstitialAd2;
        // A new ad takes on the current listener state.
        interstitialAd2.setAdListener(getListener() != null ? this : null);
        return interstitialAd2;
    }

    public RewardedVideoListener getListener() {
        return this.listener;
    }

    @Override
    public void setListener(RewardedVideoListener rewardedVideoListener) {
        this.listener = rewardedVideoListener;
        // May create the first ad; a null listener detaches this manager from the current ad.
        getOrCreateDelegate().setAdListener(rewardedVideoListener != null ? this : null);
    }

    @Override
    public void show() {
        getOrCreateDelegate().show();
    }

    public RewardedVideoAdManager(Context context, Analytics2 analytics, String str) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(str, "buildType");
        this.context = context;
        this.analytics = analytics;
        this.buildType = str;
        this.factories = new ArrayList<>();
    }

    public final void addFactory(RewardedAdFactory factory) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        this.factories.add(factory);
    }

    @Override
    public void showScreen(Screen2 screen2) {
        Intrinsics.checkParameterIsNotNull(screen2, "screen");
        // Loads an ad for the screen; it does not show it.
        getOrCreateDelegate().loadAd(screen2);
    }

    @Override
    public boolean isLoaded() {
        return getOrCreateDelegate().isLoaded();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing leaves current in place, so later calls reuse the same ad.
        RewardedVideoListener listener = getListener();
        if (listener != null) {
            listener.onRewardedVideoAdClosed();

        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        InterstitialAd2 interstitialAd2;
        RewardedVideoListener listener = getListener();
        if (listener != null) {
            listener.onRewardedVideoAdFailedToLoad(i);
        }
        // After the failure is reported, the ad is destroyed and dropped, so the next request uses
        // the next factory.
        interstitialAd2 = this.current;
        if (interstitialAd2 != null) {
            interstitialAd2.destroy();

        }
        this.current = null;


    }

    @Override
    public void onRewardedVideoAdLoaded() {
        RewardedVideoListener listener = getListener();
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();

        }
    }
}
