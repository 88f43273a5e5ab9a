/*
 * Each callback passes the banner itself, so one listener can track several banners at once.
 */
package unnamed;

/**
 * Told by a banner when its ad has loaded, has failed to load (with the network's error code),
 * or was clicked through.
 */
public interface AdLoadListener {
    void onAdLoaded(AdBanner bannerAd);

    void onAdFailed(AdBanner bannerAd, int errorCode);

    void onAdClosed(AdBanner bannerAd);
}
