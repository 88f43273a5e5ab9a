package unnamed;

import android.app.Activity;

/**
 * The part of a screen that shows the presenter's menu and context actions.
 */
public interface ItemActionsView extends Screen2 {
    void setMenuItemVisible(MenuAction action, boolean visible);

    void onActionChanged(ContextMenuAction action, boolean enabled);

    void invalidateMenu();

    /**
     * The screen's title, as its activity shows it; null without an activity.
     */
    default String getTitle() {
        Activity activity = getActivity();
        CharSequence title = activity != null ? activity.getTitle() : null;
        return title != null ? title.toString() : null;
    }

    default void setTitle(String title) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(title);
        }
    }
}
