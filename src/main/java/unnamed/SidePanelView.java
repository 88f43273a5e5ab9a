/*
 * Receives the whole entry list at once; setDrawerItemChecked takes an IconItem id to mark the
 * open screen.
 */
package unnamed;

import java.util.List;

/**
 * The side panel as its presenter (MainMenuPresenter) drives it: the entries, the checked entry of
 * the open screen, and closing the drawer after a choice.
 */
public interface SidePanelView {
    void setDrawerItems(List<? extends SidePanelItem> items);

    void setDrawerItemChecked(int id, boolean checked);

    void closeDrawer();
}
