/*
 * Error handler that does nothing beyond its null check; it is used when a RestoreDb task result
 * subscribes the rebuilt state task.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class RestoreErrorIgnorer extends Lambda implements Converter2 {
   public static final RestoreErrorIgnorer INSTANCE = new RestoreErrorIgnorer();

   RestoreErrorIgnorer() {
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
