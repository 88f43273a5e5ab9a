package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class FolderCreator extends Lambda implements Function2 {
   public static final FolderCreator INSTANCE = new FolderCreator();

   FolderCreator() {
      super(2);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      return invoke((Pair) arg, (SongDao) dao);
   }

   /**
    * Entries without a song are skipped. The second value is the id of the playlist the songs are
    * added to.
    */
   public final GsFolder invoke(Pair<? extends List<SongAuthorEntry>, Integer> arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      Iterable entries = arg.getFirst();
      ArrayList<GsSong> songs = new ArrayList<>();
      for (SongAuthorEntry entry : (Iterable<SongAuthorEntry>) entries) {
         GsSong song = entry.getSong();
         if (song != null) {
            songs.add(song);
         }
      }
      return dao.createFolder(songs, ((Number) arg.getSecond()).intValue());
   }
}
