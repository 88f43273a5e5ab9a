/*
 * Ad contract: set a listener, load for a screen, check isLoaded, show, destroy.
 */
package unnamed;

public interface InterstitialAd2 {
    void setAdListener(RewardedVideoListener rewardedVideoListener);

    void loadAd(Screen2 screen2);

    void destroy();

    boolean isLoaded();

    void show();
}
