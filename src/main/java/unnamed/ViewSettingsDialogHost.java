/*
 * DialogView contract that accepts a ViewSettingsListener through setListener.
 */
package unnamed;

public interface ViewSettingsDialogHost extends DialogView {
    void setListener(ViewSettingsListener listener);
}
