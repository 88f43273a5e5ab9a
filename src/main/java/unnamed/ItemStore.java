/*
 * Lists and adds items, and checks expiry against a date.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public interface ItemStore {
    List<Item> getItems();

    void addItem(Item item);

    boolean isExpired(Date date);
}
