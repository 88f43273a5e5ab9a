/*
 * Writes one boolean flag to each guid of the list via updateSongFlag. updateSongsFlags runs it on
 * mainDbThread, then emits sharedSongsSignal and sets songGuidSignal once per guid.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SongGuidsUpdater extends Lambda implements Function2 {
   public static final SongGuidsUpdater INSTANCE = new SongGuidsUpdater();

   SongGuidsUpdater() {
      super(2);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      invoke((Pair) arg, (SongDao) dao);
      return Unit.INSTANCE;
   }

   public final void invoke(Pair<? extends List<Guid>, Boolean> arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      for (Guid guid : arg.getFirst()) {
         dao.updateSongFlag(guid, arg.getSecond().booleanValue());
      }
   }
}
