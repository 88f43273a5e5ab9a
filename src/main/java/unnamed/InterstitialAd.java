/*
 * Declares an ad that reports readiness, binds to a screen, takes a RewardedVideoListener and
 * shows.
 */
package unnamed;

public interface InterstitialAd {
    boolean isLoaded();
    void showScreen(Screen2 screen);
    void setListener(RewardedVideoListener listener);
    void show();
}
