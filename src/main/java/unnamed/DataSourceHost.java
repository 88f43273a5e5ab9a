package unnamed;

import java.util.List;

/**
 * The list part of a screen: which sub-view shows, item updates, selection mode, scroll position
 * and the search query (BaseListFragment implements it).
 */
public interface DataSourceHost {
    void setSubViewVisible(ContentState subView, boolean isVisible);

    void notifyItemChangedAt(int position);

    void removeItems(List<Integer> positions);

    void updateFastScroll();

    void setSelectedItem(int position);

    void startActionMode();

    void finishActionMode();

    void setActionTitle(String title);

    boolean hasItems();

    void restoreScrollPosition(LetterPosition pos);

    LetterPosition getScrollState();

    void setSearchQuery(String text);
}
