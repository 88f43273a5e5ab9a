/*
 * A DialogView that can also be given a PolicyDialogListener through setListener.
 */
package unnamed;

public interface ListenableDialogView extends DialogView {
    void setListener(PolicyDialogListener listener);
}
