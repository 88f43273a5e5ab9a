/*
 * Singleton that forwards the user's tracking consent choice to the Yandex Mobile Ads SDK.
 */
package unnamed;

import com.yandex.mobile.ads.MobileAds;

public final class AdsConsent {

	public static final AdsConsent instance = new AdsConsent();

	private AdsConsent() { }

	public final void updateUserConsent(final boolean allowTracking) {
		MobileAds.setUserConsent(allowTracking);
	}
}
