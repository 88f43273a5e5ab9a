package unnamed;

/**
 * A screen with its own banner container: the banner type it shows, whether an ad is allowed
 * there now, and putting a banner in or taking it out.
 */
public interface AdView3 extends Screen2 {
    AdType getAdType();

    boolean isAdVisible();

    void setAdVisible(boolean visible);

    boolean removeAdChild();

    void removeAd(AdBanner adView);

    void showAdView(AdBanner adView);
}
