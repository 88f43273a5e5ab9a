/*
 * Produces one page of a song search for searchSongs: SongSearcher fetches the page for the given
 * page number, the page is filtered by the abusive-content preference, and the result is appended
 * after the entries of earlier pages.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function4;

final class SearchQuery extends Lambda implements Function4 {
   public static final SearchQuery INSTANCE = new SearchQuery();

   SearchQuery() {
      super(4);
   }

   @Override
   public Object invoke(Object arg, Object dao, Object page, Object previous) {
      return invoke((Pair) arg, (SongDao) dao, ((Number) page).intValue(), (List) previous);
   }

   public final List<SongAuthorEntry> invoke(Pair<String, Boolean> arg, SongDao dao, int page, List<SongAuthorEntry> previous) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      String searchText = arg.component1();
      boolean isAbusiveAllowed = arg.component2().booleanValue();
      List<SongAuthorEntry> found = new SongSearcher(dao, searchText).searchByMode(page);
      List result;
      // A null page from searchByMode makes the whole result null, and the earlier entries are not
      // returned either.
      if (found != null) {
         List merged;
         // The earlier pages are copied into a new mutable list, so the caller's previous list is
         // not changed; when previous is null, the merge starts from an empty list.
         if (previous == null || (merged = CollectionsKt.toMutableList((Collection) previous)) == null) {
            merged = new ArrayList<>();
         }
         List filtered;
         if (!isAbusiveAllowed) {
            filtered = new ArrayList<>();
            Iterator<SongAuthorEntry> iterator = found.iterator();
            while (iterator.hasNext()) {
               SongAuthorEntry entry = iterator.next();
               GsSong song = entry.getSong();
               int keep = 1;
               // Without abusive content allowed, abusive songs are dropped, and so are entries
               // whose author is abusive.
               if (song == null || !song.isAbusive()) {
                  Author author = entry.getAuthor();
                  if (author != null && author.isAbusive()) {
                     keep = 0;
                  }
               } else {
                  keep = 0;
               }
               if (keep != 0) {
                  filtered.add(entry);
               }
            }
         } else {
            filtered = found;
         }
         merged.addAll(filtered);
         // marks that some results were filtered out
         if (found.size() != filtered.size()) {
            merged.add(SongAuthorEntry.Companion.getSample());
         }
         result = CollectionsKt.toList((Iterable) merged);
      } else {
         result = null;
      }
      return result;
   }
}
