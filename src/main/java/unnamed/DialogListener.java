/*
 * Callback for the outcome of a TextInputDialog2, either plain or with a message.
 */
package unnamed;

public interface DialogListener {
    void onResult(TextInputDialog2 dialog);

    void onResultWithMessage(TextInputDialog2 dialog, String message);
}
