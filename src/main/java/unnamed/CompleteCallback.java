/*
 * Adapts a Producer into a no-argument Lambda that runs it and returns Unit; DisposableObservable
 * uses it for cancel callbacks.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class CompleteCallback extends Lambda implements Producer {
   
   final Producer block;

   public final void invokeBlock() {
      this.block.invoke();
   }

   
   CompleteCallback(Producer block) {
      super(0);
      this.block = block;
   }

   public Object invoke() {
      this.invokeBlock();
      return Unit.INSTANCE;
   }

}
