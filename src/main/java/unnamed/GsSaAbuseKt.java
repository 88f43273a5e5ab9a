/*
 * Reports whether an entry is the sample entry, comparing it to
 * SongAuthorEntry.Companion.getSample() with equals.
 */
package unnamed;

public final class GsSaAbuseKt {
   public static final boolean isAbusiveGsSa(SongAuthorEntry entry) {
      Intrinsics.checkParameterIsNotNull(entry, "$this$isAbusiveGsSa");
      return Intrinsics.areEqual(entry, SongAuthorEntry.Companion.getSample());
   }
}
