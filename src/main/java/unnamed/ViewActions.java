/*
 * Actions a screen offers: loading state, billing options, a YouTube search and an interstitial
 * ad.
 */
package unnamed;

public interface ViewActions {

    void setLoading(boolean loading);

    void showBillingOptions(boolean visible);

    void searchOnYoutube(String message);

    void showInterstitialAd();
}
