/*
 * Each setter receives the finished summary text for one entry and the view only shows it; alerts
 * come through the DialogAlerter it extends.
 */
package unnamed;

/**
 * The view settings section of the settings screen (SettingsFragment): the summaries of its
 * entries, and reopening the settings after a change that restarts the app's screens.
 */
public interface DisplaySettingsView extends DialogAlerter {
    void setAppLanguageSummary(String summary);

    void setDesignSummary(String summary);

    void setSongTextSizeSummary(String summary);

    void setShowAccordsLayoutsSummary(String summary);

    void setInstrumentSummary(String summary);

    void setUserNotationSummary(String summary);

    void openGeneralSettings();
}
