/*
 * Adapts a Task to a completion signal, subscribing to the task as soon as the object is
 * constructed.
 */
package unnamed;

/**
 * Completes on the first value of a task (the value is dropped) and fails with its error.
 */
final class ObservableToCompletable<T> extends ObservableBase {
	private final Subscription subscription;

	ObservableToCompletable(Task<T> source) {
		this.subscription = source.onSuccessOrFailure(value -> {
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
		// This signal is disposed first, then the task subscription made in the constructor.
		subscription.dispose();
	}
}
