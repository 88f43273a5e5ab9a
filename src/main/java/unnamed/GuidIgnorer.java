/*
 * Maps a song guid to Unit, so that the filtered songGuidSignal in loadSongAuthor can serve as a
 * plain reload signal.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class GuidIgnorer extends Lambda implements Converter2 {
   public static final GuidIgnorer INSTANCE = new GuidIgnorer();

   GuidIgnorer() {
      super(1);
   }

   @Override
   public Object apply(Object it) {
      invoke((Guid) it);
      return Unit.INSTANCE;
   }

   public final void invoke(Guid it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
