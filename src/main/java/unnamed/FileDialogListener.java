/*
 * Declares callbacks that a presenter receives as a closable dialog is shown, dismissed, attached
 * or detached, plus static helpers for implementers to forward to.
 */
package unnamed;

public interface FileDialogListener
    {
        void onDialogDismissed(ClosableDialogView dialog);

        void onDialogShown(ClosableDialogView dialog);

        /**
         * FileBrowserPresenter forwards its attach and detach callbacks to these helpers instead
         * of its own shown and dismissed handlers.
         */
        void onDialogAttached(ClosableDialogView dialog);

        void onDialogDetached(ClosableDialogView dialog);

        /**
         * Static helpers that implementers may delegate to. Each only null-checks the dialog and does
         * nothing else.
         */
        final class DefaultImpls
        {
            public static void onDialogDismissed(FileDialogListener listener, ClosableDialogView dialog)
            {
                Intrinsics.b(dialog, "dialog");
            }

            public static void onDialogShown(FileDialogListener listener, ClosableDialogView dialog)
            {
                Intrinsics.b(dialog, "dialog");
            }

            public static void onDialogAttached(FileDialogListener listener, ClosableDialogView dialog)
            {
                Intrinsics.b(dialog, "dialog");
            }

            public static void onDialogDetached(FileDialogListener listener, ClosableDialogView dialog)
            {
                Intrinsics.b(dialog, "dialog");
            }
        }
    }
