package unnamed;

/**
 * Listener which gets notified about rewarded video events.
 */
public interface RewardedVideoListener {

    /**
     * Called when the rewarded video is loaded.
     */
    void onRewardedVideoAdLoaded();

    /**
     * Called when the video is closed.
     */
    void onRewardedVideoAdClosed();

    /**
     * Called when the video fails to load.
     */
    void onRewardedVideoAdFailedToLoad(int errorCode);
}
