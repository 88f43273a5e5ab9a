package unnamed;

import java.io.Serializable;

/**
 * Coroutine context with no elements; a single shared instance.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
   private static final long serialVersionUID = 0L;
   public static final EmptyContext INSTANCE = new EmptyContext();

   private EmptyContext() {
   }

   // keeps the singleton when deserialized
   private final Object readResolve() {
      return INSTANCE;
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      Intrinsics.checkParameterIsNotNull(operation, "operation");
      // No elements, so the fold never runs the operation.
      return initial;
   }

   @Override
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return null;
   }

   @Override
   public int hashCode() {
      // All instances are the same object, so a fixed hash suffices.
      return 0;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return this;
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Adding anything to an empty context yields that context unchanged.
      return context;
   }

   @Override
   public String toString() {
      return "EmptyCoroutineContext";
   }
}
