/*
 * A factory that creates an InterstitialAd2 from a context, an analytics object and a unit id.
 */
package unnamed;

import android.content.Context;

public interface ServiceFactory {
	InterstitialAd2 create(Context context, Analytics2 analytics, String unitId);
}
