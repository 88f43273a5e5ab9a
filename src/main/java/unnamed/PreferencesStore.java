package unnamed;

import android.content.SharedPreferences;

/**
 * A factory to obtain a preferences object.
 */
public interface PreferencesStore {

    /**
     * @return the preferences.
     */
    SharedPreferences get();

    /**
     * Returns an editor whose changes are applied through commit.
     */
    SharedPreferences.Editor createEditor();

    /**
     * Returns whether the editor's changes were stored.
     */
    boolean commit(SharedPreferences.Editor editor);
}
