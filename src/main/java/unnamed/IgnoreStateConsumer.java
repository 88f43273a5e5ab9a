/*
 * State handler that does nothing beyond its null check, because the state itself is stored by the
 * StateListener that createStateTask attaches; it is used in the constructor's subscription.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class IgnoreStateConsumer extends Lambda implements Converter2 {
   public static final IgnoreStateConsumer INSTANCE = new IgnoreStateConsumer();

   IgnoreStateConsumer() {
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
