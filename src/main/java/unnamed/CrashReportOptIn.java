/*
 * Saves the user's choice to always send crash reports in one preference store and reads it back.
 * The first time the choice is read, a value from an older PreferenceOwner store is moved across.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint({"CommitPrefEdits"})
class CrashReportOptIn {
    private final PreferencesStore preferences;
    private final PreferenceOwner legacyPreferences;

    public CrashReportOptIn(PreferencesStore prefStore, PreferenceOwner preferences) {
        this.preferences = prefStore;
        this.legacyPreferences = preferences;
    }

    public static CrashReportOptIn create(PreferencesStore preferencesStore, PreferenceOwner owner) {
        return new CrashReportOptIn(preferencesStore, owner);
    }

    void setOptIn(boolean optIn) {
        preferences.commit(preferences.createEditor().putBoolean("always_send_reports_opt_in", optIn));
    }

    boolean isOptedIn() {
        // One-time copy of the opt-in flag from the legacy preferences
        if (!preferences.get().contains("preferences_migration_complete")) {
            PreferencesStore legacyPreferencesStore = new LegacyPreferencesStore(legacyPreferences);
            // The legacy value is copied only when the current store has no opt-in key, so a
            // choice already saved through setOptIn wins. The completion marker is written either
            // way, so once it is stored, later reads skip the legacy store.
            if (!preferences.get().contains("always_send_reports_opt_in") && legacyPreferencesStore.get().contains("always_send_reports_opt_in")) {
                boolean optedIn = legacyPreferencesStore.get().getBoolean("always_send_reports_opt_in", false);
                preferences.commit(preferences.createEditor().putBoolean("always_send_reports_opt_in", optedIn));
            }

            preferences.commit(preferences.createEditor().putBoolean("preferences_migration_complete", true));
        }

        // A missing key reads as false, so a user who never chose is treated as not opted in.
        return preferences.get().getBoolean("always_send_reports_opt_in", false);
    }
}
