/*
 * File storage for TapFile records with names of the form "sa_<random UUID>_<current session
 * id>.tap", so names differ even within one session. The count and size limits come from a
 * TapConfig once setConfig is called. Before that, or after setting null, the base class limits
 * apply.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

class TapFileStorage extends AbstractFileStorage<TapFile> {
   private TapConfig config;

   TapFileStorage(Context context, FileSystem fileSystem, Clock2 fileSystemObserver, FileStorage config) {
      super(context, fileSystem, fileSystemObserver, config, 100);
   }

   @Override
   protected String generateFileName() {
      return "sa_" + UUID.randomUUID().toString() + "_" + SessionIds.current() + ".tap";
   }

   @Override
   protected int getMaxFileCount() {
      TapConfig config = this.config;
      return config != null ? config.maxFileCount : super.getMaxFileCount();
   }

   @Override
   protected int getMaxTotalSize() {
      TapConfig config = this.config;
      return config != null ? config.maxTotalSize : super.getMaxTotalSize();
   }

   void setConfig(TapConfig config) {
      this.config = config;
   }
}
