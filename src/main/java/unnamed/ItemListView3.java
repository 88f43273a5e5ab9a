/*
 * A ContractBase view that is given the whole author list at once, not item by item.
 */
package unnamed;

import java.util.List;

public interface ItemListView3 extends ContractBase {
   /**
    * Shows the authors with the given index chosen.
    */
   void showItems(List<Author> items, int index);
}
