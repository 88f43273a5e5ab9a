/*
 * Dialog view that also receives dialog actions through a multi-choice listener.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DialogViewListener extends DialogView {
    void onDialogAction(MultiChoiceListener listener);
}
