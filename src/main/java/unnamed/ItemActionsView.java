/*
 * Changes are made per menu item and per context action, while invalidateMenu acts on the whole
 * menu at once.
 */
package unnamed;

/**
 * The part of a screen that shows the presenter's menu and context actions, and its title.
 */
public interface ItemActionsView extends Screen2, BaseListView {
    void setMenuItemVisible(MenuAction action, boolean visible);

    void onActionChanged(ContextMenuAction action, boolean enabled);

    void invalidateMenu();
}
