/*
 * Empty coroutine-style context: it holds no elements and acts as the identity for combining
 * contexts. fold returns the initial value untouched, get finds nothing, minusKey and plus leave
 * the other side as it is, and readResolve keeps deserialization from producing a second instance.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements Context2, Serializable {
   private static final long serialVersionUID = 0L;
   public static final EmptyContext INSTANCE = new EmptyContext();

   private EmptyContext() {
   }

   // keeps the singleton when deserialized
   private final Object readResolve() {
      return INSTANCE;
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super Context2.Element, ? extends R> operation) {
      Intrinsics.checkParameterIsNotNull(operation, "operation");
      // There are no elements to visit, so operation is never called.
      return initial;
   }

   @Override
   public <E extends Context2.Element> E get(Context2.Key<E> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return null;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public Context2 minusKey(Context2.Key<?> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return this;
   }

   @Override
   public Context2 plus(Context2 context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Adding any context to the empty one yields that context itself, so
      // EmptyContext.INSTANCE.plus(c) == c.
      return context;
   }

   @Override
   public String toString() {
      return "EmptyCoroutineContext";
   }
}
