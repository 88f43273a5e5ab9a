/*
 * An alerter view that reports its ad type and readiness and holds banner listeners.
 */
package unnamed;

public interface AdView2 extends DialogAlerter {
    void addListener(BannerAd bannerAd);

    AdType getAdType();

    boolean isReady();

    void removeListener(BannerAd bannerAd);
}
