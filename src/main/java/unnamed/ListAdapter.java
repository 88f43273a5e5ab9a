/*
 * Declares the selection and change-notification calls a presenter needs from a list adapter.
 */
package unnamed;

import java.util.List;

public interface ListAdapter {
    List<Integer> getSelectedPositions();

    void startSelection(int position);

    void clearSelection(boolean updateList);

    void notifyDataSetChanged();

    void notifyItemChanged(int position);
}
