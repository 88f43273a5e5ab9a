/*
 * Only adds a listener setter to DialogView; the dialog's outcomes reach that listener.
 */
package unnamed;

/**
 * A dialog view for text input; the entered text and the dismissal go to the DialogListener set here.
 */
public interface TextInputDialog2 extends DialogView {
    void setListener(DialogListener listener);
}
