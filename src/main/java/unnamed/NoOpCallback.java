/*
 * Zero-argument callback that does nothing and returns Unit, shared as a single instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Producer {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   NoOpCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.invokeVoid();
      return Unit.INSTANCE;
   }

   public final void invokeVoid() {
   }
}
