/*
 * saveOrder takes the whole reordered list and returns an Observable, while resetOrder returns
 * nothing.
 */
package unnamed;

import java.util.List;

/**
 * Keeps a playlist's order: saves the order the user sorted, or reloads the stored one.
 */
public interface SortInteractor {
    Observable saveOrder(List<Playlist> items);

    void resetOrder();
}
