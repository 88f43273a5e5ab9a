/*
 * Singleton two-argument function that ignores its first argument and returns dao.countSongs(1).
 * invoke casts both Object arguments, so other types fail with ClassCastException, and null
 * arguments fail the parameter checks.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class CountSelector extends Lambda implements Function2 {
   public static final CountSelector INSTANCE;

   static {
      CountSelector instance = new CountSelector();
      INSTANCE = instance;
   }

   CountSelector() {
      super(2);
   }

   public final int selectCount(Unit unused, SongDao dao) {
      Intrinsics.checkParameterIsNotNull(unused, "<anonymous parameter 0>");
      Intrinsics.checkParameterIsNotNull(dao, "dao");
      return dao.countSongs(1);
   }

   @Override
   public Object invoke(Object unit, Object dao) {
      return this.selectCount((Unit)unit, (SongDao)dao);
   }
}
