/*
 * Callback that receives a tag together with a DialogView; DialogTagDefaults offers a static
 * default whose body only passes both arguments to Intrinsics.b and takes no further action.
 */
package unnamed;

public interface DialogTagListener {
    void onDialogTag(String tag, DialogView dialogView);

    public static final class DialogTagDefaults {
        public static void onDialogTag(DialogTagListener $this, String tag, DialogView dialogView) {
            Intrinsics.b(tag, "tag");
            Intrinsics.b(dialogView, "dialogView");
        }
    }
}
