/*
 * Error handler that does nothing beyond its null check; the constructor passes it, together with
 * IgnoreStateConsumer, when it subscribes the first state task.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class IgnoreErrorConsumer extends Lambda implements Converter2 {
   public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

   IgnoreErrorConsumer() {
      super(1);
   }

   @Override
   public Object apply(Object it) {
      invoke((Exception) it);
      return Unit.INSTANCE;
   }

   public final void invoke(Exception it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
