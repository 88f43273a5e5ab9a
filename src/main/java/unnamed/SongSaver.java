package unnamed;

import kotlin.jvm.internal.Lambda;

final class SongSaver extends Lambda implements Function2 {
   public static final SongSaver INSTANCE = new SongSaver();

   SongSaver() {
      super(2);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      invoke((GsSong) arg, (SongDao) dao);
      return Unit.INSTANCE;
   }

   /**
    * Writes the song as it is; SongListViewModel passes in a copy.
    */
   public final void invoke(GsSong arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      dao.updateSong(arg);
      // Its own settings go with it: a catalogue song keeps its speed and rating there.
      dao.saveSed(arg.getSed());
   }
}
