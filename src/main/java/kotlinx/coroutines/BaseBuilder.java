/*
 * Abstract dispatcher element that registers in a coroutine context under
 * CoroutineContextElement.KEY. Subclasses supply dispatch. interceptContinuation wraps each
 * continuation in a DispatchedContinuation bound to this dispatcher, and
 * releaseInterceptedContinuation later unwraps it. Key lookup and key removal are delegated to the
 * interface's default helpers.
 */
package kotlinx.coroutines;

import unnamed.Intrinsics;
import unnamed.AbstractContextElement;
import unnamed.ResultCallback3;
import unnamed.CoroutineContextElement;
import unnamed.Context2;

public abstract class BaseBuilder extends AbstractContextElement implements CoroutineContextElement {
   public BaseBuilder() {
      super(CoroutineContextElement.KEY);
   }

   public abstract void dispatch(Context2 context, Runnable block);

   @Override
   public final <T> ResultCallback3<T> interceptContinuation(ResultCallback3<? super T> continuation) {
      Intrinsics.checkParameterIsNotNull(continuation, "continuation");
      // A new wrapper is created on every call.
      return new DispatchedContinuation<>(this, continuation);
   }

   public boolean isDispatchNeeded(Context2 context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Returns true for every context. A subclass can override this to return false for some
      // contexts.
      return true;
   }

   @Override
   public void releaseInterceptedContinuation(ResultCallback3<?> continuation) {
      Intrinsics.checkParameterIsNotNull(continuation, "continuation");
      // The cast requires the continuation to be a DispatchedContinuation; any other type throws
      // ClassCastException. A null reusable continuation means there is nothing to detach.
      CancellableContinuationImpl<?> reusableContinuation = ((DispatchedContinuation<?>)continuation).getReusableCancellableContinuation();
      if(reusableContinuation != null) {
         reusableContinuation.detachChild();
      }
   }

   @Override
   public <E extends Context2.Element> E get(Context2.Key<E> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return CoroutineContextElement.Defaults.getElement((CoroutineContextElement)this, key);
   }

   @Override
   public Context2 minusKey(Context2.Key<?> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return CoroutineContextElement.Defaults.minusKey((CoroutineContextElement)this, key);
   }

   @Override
   public String toString() {
      // Produces the simple class name, '@' and the hex identity, for example
      // MyDispatcher@1b6d3586.
      return DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
   }
}
