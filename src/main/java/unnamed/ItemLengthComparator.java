/*
 * Orders items by path length, longest first, and breaks ties between two dated items by ascending
 * date.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;

public class ItemLengthComparator implements Comparator<Item> {
    public static final ItemLengthComparator INSTANCE = new ItemLengthComparator();

    private int nameLength(final Item item) {
        final String name = item.getPath();
        // A null path counts as length 1, so it ties with one-character paths.
        return (name != null) ? name.length() : 1;
    }

    @Override
    public int compare(final Item left, final Item right) {
        final int leftLength = nameLength(left);
        // Subtracting left from right reverses the order: with lengths 3 and 5 the result is 2, so
        // the shorter left item sorts after.
        final int diff = nameLength(right) - leftLength;

        if ((diff == 0) && (left instanceof DatedItem) && (right instanceof DatedItem)) {
            final Date leftDate = ((DatedItem) left).getDate();
            final Date rightDate = ((DatedItem) right).getDate();
            if ((leftDate != null) && (rightDate != null)) {
                return Long.compare(leftDate.getTime(), rightDate.getTime());
            }
        }
        return diff;
    }
}
