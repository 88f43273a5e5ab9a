/*
 * Contract for a dialog view that also accepts an item listener.
 */
package unnamed;

public interface ActionDialogView extends DialogView {

    void setListener( ItemListener listener);
}
