package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface DialogHandler {

    void onPositive(ChoiceDialog dialog);

    void onItemClick(ChoiceDialog dialog, int position);

    void onNegative(ChoiceDialog dialog);

    /**
     * Default bodies for interface methods; onPositive only checks that dialog is non-null.
     */
    final class Defaults {

        public final static void onPositive(DialogHandler dialogListener, ChoiceDialog dialog) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        }
    }
}
