/*
 * The search takes the query text; the ad call takes nothing.
 */
package unnamed;

/**
 * A video search and the interstitial ad.
 */
public interface ExtrasRouter {
    void searchOnYoutube(String query);

    void showInterstitialAd();
}
