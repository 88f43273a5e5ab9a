/*
 * Job node whose childCancelled returns false for every cause after the null check.
 */
package kotlinx.coroutines;

import unnamed.Intrinsics;

final class NonCancellableNode extends JobImpl {
   public NonCancellableNode(Job parent) {
      super(parent);
   }

   @Override
   public boolean childCancelled(Throwable cause) {
      Intrinsics.checkParameterIsNotNull(cause, "cause");
      return false;
   }
}
