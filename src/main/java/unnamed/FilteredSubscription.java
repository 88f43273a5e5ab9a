/*
 * Re-emits values from a Task only when the filter accepts them, and forwards the Task's failures
 * through fail. The constructor subscribes at once through onSuccessOrFailure with a value
 * listener and an error listener, and keeps the returned Subscription. dispose tears down this
 * observable first and then that upstream subscription. Values the filter rejects are dropped
 * without notice.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FilteredSubscription<T> extends ValueObservable<T> {
   private final Converter2<T, Boolean> filter;
   private Subscription subscription;

   @SuppressWarnings("unchecked")
   public FilteredSubscription(String name, Task<T> observable, final Converter2<? super T, Boolean> filterBlock) {
      super();
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(observable, "observable");
      Intrinsics.checkParameterIsNotNull(filterBlock, "filterBlock");
      // The unchecked cast lets filter take a T even though callers may pass a filter over any
      // supertype of T.
      this.filter = (Converter2<T, Boolean>) filterBlock;
      Converter2 valueListener = new FilteredSubscription.ValueListener();
      Converter2 errorListener = new FilteredSubscription.ErrorListener();
      this.subscription = observable.onSuccessOrFailure(valueListener, errorListener);
   }

   @Override
   public void dispose() {
      super.dispose();
      this.subscription.dispose();
   }

   public final class ValueListener extends Lambda implements Converter2 {
      public ValueListener() {
         super(1);
      }

      @Override
      @SuppressWarnings("unchecked")
      public Object apply(Object p1) {
         this.onValue((T) p1);
         return Unit.INSTANCE;
      }

      public final void onValue(T value) {
         // If the filter returns null, unboxing throws NullPointerException instead of treating
         // the result as false.
         if ((Boolean)FilteredSubscription.this.filter.apply(value)) {
            FilteredSubscription.this.emit(value);
         }

      }
   }

   public final class ErrorListener extends Lambda implements Converter2 {
      public ErrorListener() {
         super(1);
      }

      @Override
      public Object apply(Object p1) {
         this.onError((Exception)p1);
         return Unit.INSTANCE;
      }

      public final void onError(Exception e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         FilteredSubscription.this.fail(e);
      }
   }
}
