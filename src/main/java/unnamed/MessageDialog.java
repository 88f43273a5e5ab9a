/*
 * Shows a message dialog built from its fragment arguments, so the text and the cancel setting
 * survive recreation. Each dismissal is reported to a listener held only in memory. newInstance
 * must be used to create it, since onCreateDialog reads those arguments back.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with an OK button. The listener set through showResult hears of every dismissal.
 */
public final class MessageDialog extends DialogFragment implements ClosableDialogView {
    /**
     * newInstance and onCreateDialog share these keys, so renaming one key alone loses its value.
     */
    private static final String KEY_MESSAGE = "MD.M";
    private static final String KEY_CAN_CANCEL = "MD.CC";

    /**
     * This field is not saved with the fragment state, so after recreation it stays null until
     * showResult is called again.
     */
    private FileDialogListener listener;

    public static final MessageDialog newInstance(String message, boolean canCancel) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        args.putBoolean(KEY_CAN_CANCEL, canCancel);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void showResult(FileDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void close() {
        // Allowing state loss lets close work even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // The flag is true when the key is absent, and it governs both the back button and taps
        // outside the dialog.
        boolean canCancel = args.getBoolean(KEY_CAN_CANCEL, true);
        setCancelable(canCancel);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(KEY_MESSAGE))
                .setPositiveButton(StringResourceIds.ok, null)
                .create();
        dialog.setCanceledOnTouchOutside(canCancel);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismissed(this);
        }
    }
}
