/*
 * Turns a list of items into an Observable for further processing.
 */
package unnamed;

import java.util.List;

public interface ItemsHandler<E> {
    Observable process(List<? extends E> items);
}
