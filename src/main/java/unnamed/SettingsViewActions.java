/*
 * Callbacks a settings screen exposes on top of DialogAlerter: String setters for its text parts
 * and boolean setters for its enabled and checked states, each returning nothing.
 */
package unnamed;

public interface SettingsViewActions extends DialogAlerter {

    void showTitle(String value);

    void showSummary(String value);

    void showHeader(String value);

    void showFooter(String value);

    void setActionEnabled(boolean value);

    void setInputEnabled(boolean value);

    void setButtonEnabled(boolean value);

    void showSubtitle(String value);

    void showDescription(String value);

    void showHint(String value);

    void setSwitchChecked(boolean value);

    void setOptionChecked(boolean value);

    void setToggleChecked(boolean value);

    void setCheckboxChecked(boolean value);
}
