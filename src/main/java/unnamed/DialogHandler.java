/*
 * Callbacks that a ChoiceDialog's owner gets for the neutral button, for a row picked by position,
 * and for dismissal. Defaults holds a static body that implementations can call from
 * onNeutralClicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface DialogHandler {

    void onNeutralClicked(ChoiceDialog dialog);

    void onItemClick(ChoiceDialog dialog, int position);

    void onDismissed(ChoiceDialog dialog);

    /**
     * Default bodies for interface methods; onNeutralClicked only checks that dialog is non-null.
     */
    final class Defaults {

        public final static void onNeutralClicked(DialogHandler dialogListener, ChoiceDialog dialog) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        }
    }
}
