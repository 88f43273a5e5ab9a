/*
 * Removes one Sed row via dao.removeSed. markSongUsedByMatch passes the song's own Sed and
 * afterwards sets songGuidSignal to the song's guid.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SedRemover extends Lambda implements Function2 {
   public static final SedRemover INSTANCE = new SedRemover();

   SedRemover() {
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
      dao.removeSed(arg);
   }
}
