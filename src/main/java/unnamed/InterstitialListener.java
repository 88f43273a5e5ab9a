/*
 * All three callbacks take no arguments, so the listener learns only which event happened, not
 * which ad caused it.
 */
package unnamed;

/**
 * Told by an interstitial controller when its ad opens, when the show ends (closed or timed out)
 * and when the user leaves the app through the ad.
 */
public interface InterstitialListener {
    void onInterstitialShown();

    void onAdDismissed();

    void onAdTimerTick();
}
