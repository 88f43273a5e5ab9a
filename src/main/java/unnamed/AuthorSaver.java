/*
 * Saves one author on the database thread for updateMyAuthor and addAuthorByName: an author with a
 * guid is updated in place, and one without a guid is inserted by name only.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class AuthorSaver extends Lambda implements Function2 {
   public static final AuthorSaver INSTANCE = new AuthorSaver();

   AuthorSaver() {
      super(2);
   }

   @Override
   public Object invoke(Object arg, Object dao) {
      invoke((Author) arg, (SongDao) dao);
      return Unit.INSTANCE;
   }

   public final void invoke(Author arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      if (arg.getGuid() != null) {
         dao.updateAuthor(arg);
      } else {
         dao.insertAuthor(arg.getName());
      }
   }
}
