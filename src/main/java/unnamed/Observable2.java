/*
 * Declares a chainable stream with hooks for next, complete and dispose, and subscribe with or
 * without an error handler; Defaults fills in an omitted onNext.
 */
package unnamed;

public interface Observable2<T> extends Subscription  {
	Observable2<T> doOnNext(Converter2<? super T, Unit> action);

	Observable2<T> doOnComplete(Producer<Unit> action);

	Observable2<T> doOnDispose(Producer<Unit> action);

	Subscription subscribe(Converter2<? super T, Unit> onNext);

	Subscription subscribe(Converter2<? super T, Unit> onNext, Converter2<? super Exception, Unit> onError);

	public final class Defaults {
		/**
		 * Подписка с пустым обработчиком, если он не передан
		 */
		public static Subscription subscribeWithDefaults(Observable2 observable, Converter2 onNext, int mask, Object superMarker) {
			if(superMarker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribe");
			} else {
				// Bit 0 of mask marks onNext as omitted: mask 1 swaps in the no-op, while mask 0
				// keeps the given handler.
				if((mask & 1) != 0) {
					onNext = NoOpConsumer.INSTANCE;
				}

				return observable.subscribe(onNext);
			}
		}
	}
}
