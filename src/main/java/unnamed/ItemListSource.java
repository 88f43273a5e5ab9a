/*
 * Source whose load task yields the list entries paired with a String.
 */
package unnamed;

import java.util.List;

public interface ItemListSource extends BaseSource {
   Task<Pair<List<SongAuthorEntry>, String>> loadItemsWithError();
}
