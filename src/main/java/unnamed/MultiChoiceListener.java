package unnamed;

public interface MultiChoiceListener {
    void onDialogNegative(DialogViewListener dialogViewListener);

    void onDialogNeutral(DialogViewListener dialogViewListener);

    void onDialogPositive(DialogViewListener dialogViewListener);

    void onItemsChecked(DialogViewListener dialogViewListener, int[] checkedItems);

    /**
     * Static bodies that implementations may delegate to. They exist only for the negative and
     * positive buttons, and they only reject a null dialog.
     */
    static final class DefaultImpls {

        public static void onDialogNegative(MultiChoiceListener listener, DialogViewListener dialogViewListener) {
            Intrinsics.checkParameterIsNotNull(dialogViewListener, "dialog");
        }

        public static void onDialogPositive(MultiChoiceListener listener, DialogViewListener dialogViewListener) {
            Intrinsics.checkParameterIsNotNull(dialogViewListener, "dialog");
        }
    }
}
