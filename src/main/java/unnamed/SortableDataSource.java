/*
 * Positional list of items that can be sorted, shuffled, moved, deleted by positions, cleared and
 * counted, with a section string.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public interface SortableDataSource<E> {
    void sort(Comparator<? super E> comparator);

    void delete(List<Integer> selectedItems);

    void move(int src, int dst);

    int getCount();

    E getItem(int position);

    void clear();

    void shuffle();

    String getSections();
}
