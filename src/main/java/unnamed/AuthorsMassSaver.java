/*
 * Applies two flags to each distinct stored author of a list, as removeAuthors requests, by
 * calling updateAuthorFlags on mainDbThread.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.HashSet;
import java.util.List;

final class AuthorsMassSaver extends Lambda implements Function2 {
   public static final AuthorsMassSaver INSTANCE = new AuthorsMassSaver();

   AuthorsMassSaver() {
      super(2);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      invoke((Triple) arg, (SongDao) dao);
      return Unit.INSTANCE;
   }

   public final void invoke(Triple<? extends List<Author>, Boolean, Boolean> arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      // Guids already seen are skipped and null guids never reach the dao, so [A(g1), B(no guid),
      // C(g1)] makes exactly one call, for A; the call passes the author's name, not its guid.
      HashSet guids = new HashSet<>();
      for (Author author : arg.getFirst()) {
         Guid guid = author.getGuid();
         if (guid != null && !guids.contains(guid)) {
            guids.add(guid);
            dao.updateAuthorFlags(author.getName(), arg.getSecond().booleanValue(), arg.getThird().booleanValue());
         }
      }
   }
}
