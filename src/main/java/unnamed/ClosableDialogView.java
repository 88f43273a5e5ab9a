/*
 * Extends DialogView with showing a result through a FileDialogListener and closing.
 */
package unnamed;

public interface ClosableDialogView extends DialogView {
    void showResult(FileDialogListener fileDialogListener);

    void close();
}
