/*
 * Predicate for loadSongAuthor's filter on songGuidSignal: it is true only for a guid equal to the
 * captured one, so changes to other songs do not reload this entry.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class GuidMatcher extends Lambda implements Converter2 {
   final Guid songGuid;

   GuidMatcher(Guid songGuid) {
      super(1);
      this.songGuid = songGuid;
   }

   @Override
   public Object apply(Object guid) {
      return invoke((Guid) guid);
   }

   public final boolean invoke(Guid guid) {
      Intrinsics.checkNotNullParameter(guid, "guid");
      return Intrinsics.areEqual(guid, this.songGuid);
   }
}
