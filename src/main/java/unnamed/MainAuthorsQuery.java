/*
 * Builds the main author list from the four preferences that loadMainAuthors gathers. They are
 * passed to a MergedListBuilder in the order langs, withNicknames, systemOnly, abusive flag, and
 * its mergeLists() gives the author list paired with a string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class MainAuthorsQuery extends Lambda<Pair<? extends List<? extends Author>, ? extends String>>
      implements Function2<SongListViewModel.MainAuthorsArgs, SongDao, Pair<? extends List<? extends Author>, ? extends String>> {
   public static final MainAuthorsQuery INSTANCE = new MainAuthorsQuery();

   MainAuthorsQuery() {
      super(2);
   }

   @Override
   public final Pair<List<Author>, String> invoke(SongListViewModel.MainAuthorsArgs arg, SongDao dao) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      Intrinsics.checkNotNullParameter(dao, "dao");
      MergedListBuilder loader;
      loader = new MergedListBuilder(dao, arg.getLangs(), arg.getWithNicknames(), arg.getSystemOnly(), arg.isAbusiveAllowed());
      return loader.mergeLists();
   }
}
