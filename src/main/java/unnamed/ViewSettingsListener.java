/*
 * Both callbacks receive the dialog that fired them, so one listener can serve several dialogs.
 */
package unnamed;

/**
 * Hears the view-settings dialog: OK (after the settings are written) with the list mode the dialog
 * was opened for, and its dismissal.
 */
public interface ViewSettingsListener {
    void onDialogResult(ViewSettingsDialogHost dialog, ListTab mode);

    void onDialogDismissed(ViewSettingsDialogHost dialog);
}
