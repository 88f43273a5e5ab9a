/*
 * Keeps items in a mutable backing list for a sortable data source, next to a sections string that
 * callers set separately. Shuffling, sorting, moving and deleting all act directly on that list,
 * and getItems returns the same list, so changes made through it show up here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SectionedList<E> implements SortableDataSource<E> {
    private final List<E> items = new ArrayList<>();
    private String sections = "";

    @Override
    public void shuffle() {
        Collections.shuffle(items);
    }

    @Override
    public void clear() {
        items.clear();
    }

    public final List<E> getItems() {
        return items;
    }

    @Override
    public String getSections() {
        return sections;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    public void setSections(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        sections = value;
    }

    @Override
    public void move(int oldPosition, int newPosition) {
        ListItemUtils.move(getItems(), oldPosition, newPosition);
    }

    /**
     * Removes and then reinserts, so newPosition indexes the list after removal: moving 0 to 2 in
     * [a,b,c,d] gives [b,c,a,d].
     */
    public void moveItem(int oldPosition, int newPosition) {
        final E x = this.items.get(oldPosition);
        this.items.remove(oldPosition);
        this.items.add(newPosition, x);
    }

    @Override
    public void delete(List<Integer> positions) {
        Intrinsics.checkParameterIsNotNull(positions, "positions");
        // The items are gathered first because removing by index while iterating would shift the
        // positions that follow; an invalid position throws before anything is removed.
        final Collection<E> tt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        for (int i : positions) {
            final E item = this.getItem(i);
            tt.add(item);
        }
        // removeAll drops every element equal to a selected one, so an equal item at a position
        // that was not listed is removed too.
        items.removeAll(tt);
    }

    public final void setItems(List<? extends E> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Clearing first makes this a replacement rather than an append.
        items.clear();
        items.addAll(value);
    }

    @Override
    public void sort(Comparator<? super E> comparator) {
        Intrinsics.checkParameterIsNotNull(comparator, "comparator");
        CollectionsKt.sortWith(items, comparator);
    }
}
