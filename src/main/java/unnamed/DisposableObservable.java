/*
 * Wraps a Task as an Observable. Each do* method registers a block on the task and returns this
 * wrapper for chaining, and subscribe hands the success and error blocks to the task. On success,
 * the completion block runs and then the wrapper disposes the task.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DisposableObservable implements Observable {

   private final Task<?> observable;

   public void dispose() {
      Subscription subscription = this.observable;
      // A task that is a Preference2 is left undisposed.
      if(!(subscription instanceof Preference2)) {
         subscription.dispose();
      }

   }

   public Observable doOnNext(Producer<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // The block runs on cancellation, wrapped so that it returns Unit.
      this.observable.onCancel(new CompleteCallback(block));
      return (Observable)this;
   }

   public Observable doOnSuccess(Producer<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // Registered through onFinally without a wrapper.
      this.observable.onFinally(block);
      return (Observable)this;
   }

   public Subscription subscribe(final Producer<Unit> onCompleteBlock, Converter2<? super Exception, Unit> onErrorBlock) {
      Intrinsics.checkNotNullParameter(onCompleteBlock, "onCompleteBlock");

     final class SuccessCallback extends Lambda implements Converter2 {
         SuccessCallback(){
            super(1);
         }

         public Object apply(Object value) {
            this.invokeWithArg(value);
            return Unit.INSTANCE;
         }

         public final void invokeWithArg(Object value) {
            onCompleteBlock.invoke();
            // Completion runs before dispose, so the block runs while the task is not yet
            // disposed.
            DisposableObservable.this.dispose();
         }
      }
      return this.observable.onSuccessOrFailure(new SuccessCallback(), onErrorBlock);
   }

   public Subscription subscribeSimple(Producer<Unit> onCompleteBlock) {
      Intrinsics.checkNotNullParameter(onCompleteBlock, "onCompleteBlock");
      // Passes null as the error block.
      return this.subscribe(onCompleteBlock, (Converter2)null);
   }

   public Observable doOnError(Producer<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // Attached through the task's doOnSuccess inside an ErrorCallback, which drops the value.
      this.observable.doOnSuccess(new ErrorCallback(block));
      return (Observable)this;
   }

   public boolean isDisposed() {
      return this.observable.isDisposed();
   }

   public DisposableObservable(Task<?> observable) {
      super();
      Intrinsics.checkNotNullParameter(observable, "observable");
      this.observable = observable;
   }


}
