/*
 * Implementations build one banner for the given context on each create call.
 */
package unnamed;

import android.content.Context;

/**
 * Makes one network's banner for a BannerAdController.
 */
public interface BannerAdFactory {
    AdBanner create(Context context, String buildType, AdType adType, boolean flag);
}
