/*
 * Wraps an initializer in a SafeLazy and returns it as a ValueHolder.
 */
package unnamed;

class LazyKt2 {
   public static <T> ValueHolder<T> lazy(Producer<? extends T> initializer) {
      Intrinsics.checkParameterIsNotNull(initializer, "initializer");
      return new SafeLazy<>(initializer, null, 2, null);
   }
}
