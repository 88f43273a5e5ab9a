package unnamed;

public interface Observable2<T> extends Subscription  {
	Observable2<T> doOnNext(Converter2<? super T, UnitValue> action);

	Observable2<T> doOnComplete(Producer<UnitValue> action);

	Observable2<T> doOnDispose(Producer<UnitValue> action);

	Subscription subscribe(Converter2<? super T, UnitValue> onNext);

	Subscription subscribe(Converter2<? super T, UnitValue> onNext, Converter2<? super Exception, UnitValue> onError);

	public final class Defaults {
		/**
		 * Подписка с пустым обработчиком, если он не передан
		 */
		public static Subscription subscribeWithDefaults(Observable2 observable, Converter2 onNext, int mask, Object superMarker) {
			if(superMarker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribe");
			} else {
				if((mask & 1) != 0) {
					onNext = NoOpConsumer.INSTANCE;
				}

				return observable.subscribe(onNext);
			}
		}
	}
}
