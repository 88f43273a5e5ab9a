/*
 * Builds a new list from song-author entries, keeping the input order and swapping in the DAO's
 * stored author for entries whose author GUID matches the given one. Entries with a song field, or
 * whose author GUID differs, go into the result as the same objects. Only matching entries are
 * copied and possibly updated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AuthorListResolver {
   private final Guid authorGuid;
   private final SongDao dao;
   private final List<SongAuthorEntry> postList;

   public AuthorListResolver(SongDao dao, Guid authorGuid, List<SongAuthorEntry> list) {
      Intrinsics.b(dao, "dao");
      Intrinsics.b(authorGuid, "authorGuid");
      Intrinsics.b(list, "list");
      this.dao = dao;
      this.authorGuid = authorGuid;
      this.postList = list;
   }

   public final List<SongAuthorEntry> resolveAuthors() {
      List<SongAuthorEntry> result = (List)(new ArrayList());
      Iterator iterator = this.postList.iterator();

      while(true) {
         while(true) {
            if(!iterator.hasNext()) {
               // The loop ends only here, once the iterator is exhausted; an empty input list
               // yields an empty result.
               return result;
            }

            SongAuthorEntry entry = (SongAuthorEntry)iterator.next();
            // An entry that carries a song is kept unchanged, whatever its author.
            if(entry.getSongField() != null) {
               result.add(entry);
            } else {
               Author tempAuthor = entry.getAuthor();
               // The author is copied only to read its GUID; an entry with no author gives a null
               // GUID.
               Author tempAuthor2 = null;
               if(tempAuthor != null) {
                  tempAuthor2 = new Author(tempAuthor);
               }

               Guid entryGuid;
               if(tempAuthor2 != null) {
                  entryGuid = tempAuthor2.getGuid();
               } else {
                  entryGuid = null;
               }

               // Any entry whose GUID is not equal to authorGuid, including one with a null GUID,
               // is passed through as is.
               if(!Intrinsics.areEqual(entryGuid, this.authorGuid)) {
                  result.add(entry);
               } else {
                  // Ensure reference independence in the new list
                  SongAuthorEntry copy = new SongAuthorEntry(entry);
                  // Use the stored author if the dao has one
                  Guid guid = entry.requireGuidAuthor();
                  Author storedAuthor = this.dao.findAuthor(guid);
                  // If the DAO has no author for this GUID, the copy keeps the author it was
                  // created with.
                  if (storedAuthor != null) {
                     copy.setAuthor(storedAuthor);
                  }
                  result.add(copy);
               }
            }
         }
      }
   }
}
