/*
 * Factory for completable jobs whose node declines child cancellation. The masked overload drops
 * the parent when bit 0 is set.
 */
package kotlinx.coroutines;

public final class JobHandles {
   public static final CompletableJob create(Job parent) {
      return new NonCancellableNode(parent);
   }

   public static CompletableJob create(Job parent, int mask, Object marker) {
      Job actualParent = parent;
      if((mask & 1) != 0) {
         actualParent = null;
      }
      return create(actualParent);
   }
}
