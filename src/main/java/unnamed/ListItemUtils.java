/*
 * Removes the element and then inserts it, so to counts in the shortened list: moving 0 to 2 in
 * [A,B,C,D] gives [B,C,A,D].
 */
package unnamed;

import java.util.List;

/**
 * Moves one element of a list to another position.
 */
public final class ListItemUtils {
    private ListItemUtils() {
    }

    public static <E> void move(List<E> list, int from, int to) {
        list.add(to, list.remove(from));
    }
}
