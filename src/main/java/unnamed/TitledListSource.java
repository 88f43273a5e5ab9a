/*
 * Source exposing a title, a release hook and a folder-loading task.
 */
package unnamed;

import java.util.List;

public interface TitledListSource extends BaseSource {
   String getTitle();

   void release();

   Task<List<GsFolder>> loadItems();
}
