/*
 * Returns dao.getSongTags(), a list of sender counts; loadTutorialUsers runs it once per call on a
 * worker thread with no reload signal. The Unit argument carries nothing.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class TagListQuery extends Lambda<List<? extends SenderCount>> implements Function2<Unit, SongDao, List<? extends SenderCount>> {
   public static final TagListQuery INSTANCE = new TagListQuery();

   TagListQuery() {
      super(2);
   }

   @Override
   public final List<SenderCount> invoke(Unit unit, SongDao dao) {
      Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(dao, "dao");
      return dao.getSongTags();
   }
}
