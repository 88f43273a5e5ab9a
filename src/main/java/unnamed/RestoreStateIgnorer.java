/*
 * State handler that does nothing beyond its null check; after a RestoreDb result, the new state
 * is stored by the StateListener that createStateTask attaches, not here.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class RestoreStateIgnorer extends Lambda implements Converter2 {
   public static final RestoreStateIgnorer INSTANCE = new RestoreStateIgnorer();

   RestoreStateIgnorer() {
      super(1);
   }

   @Override
   public Object apply(Object it) {
      invoke((SongListViewModel.LoadState) it);
      return Unit.INSTANCE;
   }

   public final void invoke(SongListViewModel.LoadState it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
