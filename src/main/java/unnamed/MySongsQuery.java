/*
 * Builds the song list behind loadMySongs the same way MyAuthorsQuery builds authors: the Pair's
 * language list and my-mix-mode flag go into a MySongsLoader, and load() gives the entries with a
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class MySongsQuery extends Lambda implements Function2 {
   public static final MySongsQuery INSTANCE = new MySongsQuery();

   MySongsQuery() {
      super(2);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      return invoke((Pair) arg, (SongDao) dao);
   }

   public final Pair<List<SongAuthorEntry>, String> invoke(Pair<? extends List<String>, Boolean> arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      return new MySongsLoader(dao, arg.getFirst(), arg.getSecond().booleanValue()).load();
   }
}
