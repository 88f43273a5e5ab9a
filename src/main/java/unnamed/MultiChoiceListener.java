package unnamed;

public interface MultiChoiceListener {
    void onNeutralClicked(DialogViewListener dialogViewListener);

    void onDismissed(DialogViewListener dialogViewListener);

    void onCancelled(DialogViewListener dialogViewListener);

    void onItemsChecked(DialogViewListener dialogViewListener, int[] checkedItems);

    /**
     * Static bodies that implementations may delegate to. They exist only for the neutral button and
     * for cancelling, and they only reject a null dialog.
     */
    static final class DefaultImpls {

        public static void onNeutralClicked(MultiChoiceListener listener, DialogViewListener dialogViewListener) {
            Intrinsics.checkParameterIsNotNull(dialogViewListener, "dialog");
        }

        public static void onCancelled(MultiChoiceListener listener, DialogViewListener dialogViewListener) {
            Intrinsics.checkParameterIsNotNull(dialogViewListener, "dialog");
        }
    }
}
