/*
 * Orders Item objects by name, then by comment ignoring case, then by path. Any pair that ties on
 * all three counts as one entry in a sorted set, which is how ItemStore2 dedupes.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * EntryComparator class.
 */
public class EntryComparator implements Serializable, Comparator<Item> {

    private static final long serialVersionUID = 4466565437490631532L;

    @Override
    public int compare(final Item item0, final Item item1) {
        String s0;
        String s1;
        int result = item0.getName().compareTo(item1.getName());
        if (result == 0) {
            s0 = item0.getComment();
            if (s0 == null) {
                s0 = "";
            } else if (s0.indexOf('.') == -1) {
                s0 += ".local";
            }
            s1 = item1.getComment();
            if (s1 == null) {
                s1 = "";
            } else if (s1.indexOf('.') == -1) {
                s1 += ".local";
            }
            result = s0.compareToIgnoreCase(s1);
        }
        if (result == 0) {
            s0 = item0.getPath();
            if (s0 == null) {
                // A null path is read as "/", so null and "/" tie. Unlike the comment step, this
                // comparison is case-sensitive.
                s0 = "/";
            }
            s1 = item1.getPath();
            if (s1 == null) {
                s1 = "/";
            }
            result = s0.compareTo(s1);
        }
        return result;
    }

}
