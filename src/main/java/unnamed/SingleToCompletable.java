/*
 * Subscribes to the source as soon as it is built, so the source starts then. dispose ends this
 * observable and then the upstream subscription.
 */
package unnamed;

/**
 * Completes when the single result arrives (its value is dropped) and fails with its error.
 */
final class SingleToCompletable<T> extends ObservableBase {
	private final Subscription subscription;

	SingleToCompletable(Observable2<T> source) {
		this.subscription = source.subscribe(value -> {
			notifyComplete();
			return Unit.INSTANCE;
		}, error -> {
			notifyError(error);
			return Unit.INSTANCE;
		});
	}

	@Override
	public void dispose() {
		super.dispose();
		subscription.dispose();
	}
}
