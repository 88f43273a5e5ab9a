/*
 * Every method has a body, so an implementing screen overrides only what its list supports. The
 * rest ignore their calls, and the queries answer as for an empty screen: no items, no scroll
 * state, no query.
 */
package unnamed;

import java.util.List;

/**
 * The list part of a screen: which sub-view shows, item updates, selection mode, scroll position
 * and the search query. BaseListFragment implements it; screens without a list (every
 * GsBaseFragment is a ScreenView) keep these bodies, which do nothing.
 */
public interface DataSourceHost extends DialogAlerter {
    default void setSubViewVisible(ContentState subView, boolean isVisible) {
    }

    default void notifyItemChangedAt(int position) {
    }

    default void removeItems(List<Integer> positions) {
    }

    default void updateFastScroll() {
    }

    default void setSelectedItem(int position) {
    }

    default void startActionMode() {
    }

    default void finishActionMode() {
    }

    default void setActionTitle(String title) {
    }

    default boolean hasItems() {
        return false;
    }

    default void restoreScrollPosition(LetterPosition pos) {
    }

    default LetterPosition getScrollState() {
        return null;
    }

    default void setSearchQuery(String text) {
    }

    /**
     * The text in the screen's search field; empty where the screen has none.
     */
    default String getSearchQuery() {
        return "";
    }

    /**
     * Selected items were copied to the user's songs: the selection mode ends.
     */
    default void onItemsCopied() {
        // Goes through finishActionMode, so a screen that overrides that method also ends its
        // selection here without overriding this one.
        finishActionMode();
    }
}
