/*
 * Chains two observables in sequence. The constructor subscribes to the first at once, and the
 * first one's completion subscribes to the second. Both subscriptions report errors through fail.
 */
package unnamed;

/**
 * Completes once the first signal and then the second have completed; the second is subscribed
 * only after the first completes. Either error fails the whole.
 */
final class AndThenObservable extends ObservableBase {
	/**
	 * Replaced by the second signal's subscription when the first completes.
	 */
	private Subscription subscription;

	AndThenObservable(Observable first, Observable second) {
		this.subscription = first.subscribeWithError(() -> {
			subscription = second.subscribeWithError(() -> {
				notifyComplete();
				return Unit.INSTANCE;
			}, this::fail);
			return Unit.INSTANCE;
		}, this::fail);
	}

	private Unit fail(Exception error) {
		notifyError(error);
		return Unit.INSTANCE;
	}

	@Override
	public void dispose() {
		super.dispose();
		if (subscription != null) {
			subscription.dispose();
		}
	}
}
