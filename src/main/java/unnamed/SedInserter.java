/*
 * Inserts one Sed row via dao.insertSed. updateSedSongName runs it on mainDbThread, then sets
 * songGuidSignal to the Sed's guid and throws if that guid is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SedInserter extends Lambda implements Function2 {
   public static final SedInserter INSTANCE = new SedInserter();

   SedInserter() {
      super(2);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      invoke((Sed) arg, (SongDao) dao);
      return Unit.INSTANCE;
   }

   public final void invoke(Sed arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      dao.insertSed(arg);
   }
}
