package unnamed;

import java.util.List;

/**
 * Selection state for a list of items, plus change notifications, all addressed by item position.
 */
public interface ListAdapter {
    List<Integer> getSelectedPositions();

    void selectPosition(int position);

    void setSelectAll(boolean selected);

    void notifyDataSetChanged();

    void notifyItemChanged(int position);
}
