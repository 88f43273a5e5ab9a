/*
 * Records in the "settings" preferences whether analytics has been launched; create builds the
 * store from a Context, and the flag only ever goes from false to true.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

class AnalyticsLaunchStore {

    private static final String PREF_KEY_ANALYTICS_LAUNCHED = "analytics_launched";

    private final PreferencesStore preferences;

    AnalyticsLaunchStore(final PreferencesStore preferences) {
        this.preferences = preferences;
    }

    public static AnalyticsLaunchStore create(final Context context) {
        final SharedPreferencesStore preferences = new SharedPreferencesStore(context, "settings");
        return new AnalyticsLaunchStore(preferences);
    }

    @SuppressLint("CommitPrefEdits")
    public boolean isAnalyticsLaunched() {
        // Reads false until markAnalyticsLaunched has stored the flag.
        return preferences.get().getBoolean(PREF_KEY_ANALYTICS_LAUNCHED, false);
    }

    @SuppressLint("CommitPrefEdits")
    public void markAnalyticsLaunched() {
        // The edit is committed through the store rather than left pending.
        preferences.commit(preferences.createEditor()
                .putBoolean(PREF_KEY_ANALYTICS_LAUNCHED, true));
    }
}
