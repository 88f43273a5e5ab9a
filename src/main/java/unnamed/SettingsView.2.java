/*
 * View for settings that shows the sync switch and the account email, adding dialog and progress
 * support.
 */
package unnamed;

public interface SettingsView extends DialogAlerter, ProgressView {

    boolean isSyncEnabled();

    void showEmail(String email);

    void setSyncEnabled(boolean enabled);
}
