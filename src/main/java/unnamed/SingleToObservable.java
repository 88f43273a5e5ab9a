/*
 * Subscribes at construction and forwards the value with emit or the error with fail; dispose also
 * ends the upstream subscription.
 */
package unnamed;

/**
 * A task that passes on the single result, or its error.
 */
final class SingleToObservable<T> extends ValueObservable<T> {
	private final Subscription subscription;

	SingleToObservable(Observable2<T> source) {
		this.subscription = source.subscribe(value -> {
			emit(value);
			return Unit.INSTANCE;
		}, error -> {
			fail(error);
			return Unit.INSTANCE;
		});
	}

	@Override
	public void dispose() {
		super.dispose();
		subscription.dispose();
	}
}
