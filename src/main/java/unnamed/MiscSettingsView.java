/*
 * Lets a presenter set the summary texts for the audio folder and chord printing options,
 * alongside the dialog and auto search calls.
 */
package unnamed;

/**
 * The misc settings section of the settings screen (SettingsFragment): the audio folder, with
 * its search check box, and where chord names are printed.
 */
public interface MiscSettingsView extends DialogAlerter, AutoSearchView {
    void setAudioFolderPathSummary(String summary);

    void setPrintAccordsLayoutsSummary(String summary);
}
