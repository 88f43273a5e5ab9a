/*
 * Lists the calls the presenter makes on the settings screen; it holds no state, and its alerts
 * come from DialogAlerter, which it extends.
 */
package unnamed;

/**
 * The engineering settings screen as its presenter (DatabaseSettingsFragment) drives it: the root
 * shown only in developer mode, four option checkboxes and the export started from the refresh
 * button.
 */
public interface SettingsViewContract extends DialogAlerter {
    void setRootVisible(boolean visible);

    void setCheckBoxAChecked(boolean value);

    void setCheckBoxBChecked(boolean value);

    void setCheckBoxCChecked(boolean value);

    void setCheckBoxDChecked(boolean value);

    void startExport();
}
