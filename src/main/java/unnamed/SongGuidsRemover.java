/*
 * Calls removeFromHidden for the guid of each song in the list and skips songs with a null guid;
 * repeated guids are not filtered out. removeSongsFromHidden runs it and then emits
 * sharedSongsSignal.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SongGuidsRemover extends Lambda implements Function2 {
   public static final SongGuidsRemover INSTANCE = new SongGuidsRemover();

   SongGuidsRemover() {
      super(2);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      invoke((List) arg, (SongDao) dao);
      return Unit.INSTANCE;
   }

   public final void invoke(List<GsSong> arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      for (GsSong song : arg) {
         Guid guid = song.getGuid();
         if (guid != null) {
            dao.removeFromHidden(guid);
         }
      }
   }
}
