package unnamed;

public interface InterstitialAd {
    boolean isLoaded();
    void loadScreen(Screen2 screen);
    /**
     * Callbacks for this ad type arrive through a RewardedVideoListener.
     */
    void setCallback(RewardedVideoListener listener);
    void show();
}
