/*
 * Stores the folder ids for one entry's song via updateSongFolders; the view model's
 * updateSongFolders then emits favoriteSongsSignal and playlistSignal. An entry without a song
 * throws a NullPointerException before any write.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SongFoldersSaver extends Lambda implements Function2 {
   public static final SongFoldersSaver INSTANCE = new SongFoldersSaver();

   SongFoldersSaver() {
      super(2);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      invoke((Pair) arg, (SongDao) dao);
      return Unit.INSTANCE;
   }

   public final void invoke(Pair<SongAuthorEntry, int[]> arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      GsSong song = arg.getFirst().getSong();
      if (song == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      dao.updateSongFolders(song, arg.getSecond());
   }
}
