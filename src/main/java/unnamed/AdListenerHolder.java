/*
 * Each callback names the interstitial it came from, so one holder can serve several networks.
 */
package unnamed;

/**
 * Told by an interstitial (AdController) what happened to its ad.
 */
public interface AdListenerHolder {
    void onAdLoaded(AdController adView);

    void onAdFailedToLoad(AdController adView, int errorCode);

    void onAdOpened(AdController adView);

    void onAdImpressed(AdController adView);

    void onAdDismissed(AdController adView);

    void onAdLeftApplication(AdController adView);
}
