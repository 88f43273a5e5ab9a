/*
 * Defines what a list view with selectable items offers its presenter: selection by position, menu
 * commands, dialogs, loading, empty and error states, and attaching and detaching. ViewHelpers
 * holds static default bodies that an implementation can delegate to, each taking the view as its
 * first argument.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public interface BaseSelectionView extends DialogTagListener {
    void applyAction(ContextMenuAction contextMenuAction, List<Integer> list);

    void clearSelection();

    int getSelectedCount();

    List<String> getSelectedTags();

    void hideKeyboard();

    void onDestroyView();

    void onScreenResult(Screen screen, ScreenData screenData);

    boolean canHandleCommand(MenuAction action);

    boolean canPerformCommand(MenuAction action);

    boolean isEmpty();

    boolean isItemEnabled(int i);

    boolean isItemPickable(Item2 item);

    boolean isItemSelected(int i);

    boolean isDialogShown();

    /** Shows the dialog this view has pending, if any; true when one was shown. */
    default boolean showPendingDialog() {
        return false;
    }

    void refresh();

    void setEnabled(boolean enabled);

    void setSelectedPositions(List<Integer> list);

    void attachView(DialogAlerter dialogAlerter);

    void detachView();

    boolean handleAction(MenuAction action);

    void showDialog(String tag, DialogView dialogView);

    void updateMenuState();

    void onDestroy();

    void setItemSelected(int i, boolean selected);

    void showEmptyState();

    void showError();

    void showLoading();

    /**
     * Static helpers with default behavior; each receives the view it serves as its first
     * parameter instead of being an instance method.
     */
    final class ViewHelpers {
        /**
         * Returns CollectionsKt.emptyList() without reading the view.
         */
        public static List<String> defaultTags(BaseSelectionView baseSelectionView) {
            // Ignores the view, so every caller gets an empty tag list.
            return CollectionsKt.emptyList();
        }

        /**
         * After the Intrinsics.b calls on tag and dialogView, passes the view, tag and dialog
         * unchanged to DialogTagListener.DialogTagDefaults.onDialogTag.
         */
        public static void showTagDialog(BaseSelectionView baseSelectionView, String tag, DialogView dialogView) {
            Intrinsics.b(tag, "tag");
            Intrinsics.b(dialogView, "dialogView");
            DialogTagListener.DialogTagDefaults.onDialogTag(baseSelectionView, tag, dialogView);
        }

        /**
         * Does nothing, for views that need no handling when a dialog is dismissed.
         */
        public static void onDialogDismissed(BaseSelectionView baseSelectionView) {
        }
    }
}
