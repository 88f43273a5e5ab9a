/*
 * Supplies a folder's id as the argument for PlaylistsQuery in loadPlaylistItems, calling getId()
 * on the captured folder each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FolderIdSupplier extends Lambda implements Function0 {
   final GsFolder folder;

   FolderIdSupplier(GsFolder folder) {
      super(0);
      this.folder = folder;
   }

   public final int getFolderId() {
      return this.folder.getId();
   }

   @Override
   public Object invoke() {
      return getFolderId();
   }
}
