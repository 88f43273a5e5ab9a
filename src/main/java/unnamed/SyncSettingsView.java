/*
 * A presenter fills this screen through two string setters and the alert dialogs it inherits.
 */
package unnamed;

/**
 * The sync settings screen as SyncSettingsPresenter fills it: the account's e-mail and the summary
 * of the kinds of data that are synced.
 */
public interface SyncSettingsView extends DialogAlerter {
    void setEmail(String email);

    void setSummaryText(String text);
}
