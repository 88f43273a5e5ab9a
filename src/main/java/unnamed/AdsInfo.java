package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Facts about the ads setup: a line for the debug info, and whether the app runs in Firebase Test
 * Lab, where GsApplication starts nothing (no ads are requested from test devices).
 */
public final class AdsInfo {
    public static final AdsInfo INSTANCE = new AdsInfo();

    private AdsInfo() {
    }

    public final String getInfo() {
        return "Ads initialized = " + AdsManager.INSTANCE.isInitialized() + ", personalized = " + AdsManager.INSTANCE.isAdsEnabled();
    }

    public final boolean isTestBuild(Context context) {
        return "true".equals(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
    }
}
