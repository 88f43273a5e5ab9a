/*
 * Two checks held in a singleton: getInfo prints AdsManager's state, e.g. "Ads initialized = true,
 * enabled = false", and isTestBuild reads a system setting.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The ads state for the debug info, and whether the app runs in a pre-launch test (Firebase Test
 * Lab sets "firebase.test.lab"), where GsApplication builds nothing.
 */
public final class AdsInfo {
    public static final AdsInfo INSTANCE = new AdsInfo();

    private AdsInfo() {
    }

    public final String getInfo() {
        return "Ads initialized = " + AdsManager.INSTANCE.isInitialized() + ", enabled = " + AdsManager.INSTANCE.isAdsEnabled();
    }

    public final boolean isTestBuild(Context context) {
        // Only the exact string "true" counts; a missing setting gives null and so false.
        return "true".equals(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
    }
}
