/*
 * Counts the songs behind a list of authors for countAuthors: each author's songs come from
 * getSongsOfAuthor(author, true), are gathered into one list, and countSongIds counts that list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class CountAuthorsQuery extends Lambda implements Function2 {
   public static final CountAuthorsQuery INSTANCE = new CountAuthorsQuery();

   CountAuthorsQuery() {
      super(2);
   }

   public final int invoke(List<Author> arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      // Songs are appended without removing repeats, so a song shared by two authors is in the
      // list twice when countSongIds receives it.
      ArrayList songIds = new ArrayList<>();
      Iterator<Author> iterator = arg.iterator();
      while (iterator.hasNext()) {
         CollectionsKt.addAll((Collection) songIds, (Iterable) dao.getSongsOfAuthor(iterator.next(), true));
      }
      return dao.countSongIds(songIds);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      return invoke((List) arg, (SongDao) dao);
   }
}
