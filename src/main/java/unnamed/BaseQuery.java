/*
 * A reloading query built on ValueObservable. The first subscription starts watching the trigger
 * and loads, and each load is a subclass call that ends through postResult or postError and then
 * finishLoad. The loading and reloadPending flags keep to one load at a time.
 */
package unnamed;

/**
 * A live database query: it loads when first subscribed, and loads again each time its reload
 * trigger fires; a trigger that fires during a load starts one more load once that one finishes.
 */
public abstract class BaseQuery<R> extends ValueObservable<R> {
	private final String name;
	private final AsyncExecutor dbThread;
	private final Task<Unit> reloadTrigger;
	private Subscription triggerSubscription;
	/**
	 * True while a load runs; cleared by finishLoad or postError.
	 */
	private boolean loading;
	/**
	 * Set when the trigger fires during a load; several such fires collapse into one reload.
	 */
	private boolean reloadPending;
	/**
	 * Kept for subclasses; this class never reads or changes it.
	 */
	private int requestId;

	protected BaseQuery(String name, AsyncExecutor dbThread, Task<Unit> reloadTrigger) {
		this.name = name;
		this.dbThread = dbThread;
		this.reloadTrigger = reloadTrigger;
	}

	/** Starts one load; the subclass hands its outcome to postResult or postError, then finishLoad. */
	protected abstract void load();

	@Override
	public Subscription onCompleted(Converter2<? super R, Unit> onNextBlock, Converter2<? super Exception, Unit> onErrorBlock, Producer<Unit> onCompleteBlock) {
		Subscription subscription = super.onCompleted(onNextBlock, onErrorBlock, onCompleteBlock);
		// Only the first observer, or the first one after clearIfEmpty, starts watching the
		// trigger and loading. A query already disposed starts neither.
		if (triggerSubscription == null && !isDisposed()) {
			triggerSubscription = reloadTrigger.onSuccess(unit -> {
				if (loading) {
					reloadPending = true;
				} else {
					load();
				}
				return Unit.INSTANCE;
			});
			if (!loading) {
				load();
			}
		}
		return subscription;
	}

	protected final AsyncExecutor getDbThread() {
		return dbThread;
	}

	protected final void setLoading(boolean loading) {
		this.loading = loading;
	}

	protected final int getRequestId() {
		return requestId;
	}

	protected final void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	protected final void postResult(Object result) {
		if (!isDisposed()) {
			emit((R) result);
		}
	}

	protected final void postError(Exception e) {
		loading = false;
		if (!isDisposed()) {
			fail(e);
		}
	}

	protected final void finishLoad() {
		loading = false;
		// Example: the trigger fires three times during one load, which only leaves reloadPending
		// true, so exactly one more load starts here.
		if (reloadPending && !isDisposed()) {
			reloadPending = false;
			load();
		}
	}

	/**
	 * When its last observer leaves, the query stops watching its trigger but stays usable: a
	 * screen that comes back on show subscribes to the same query again, which then reloads.
	 */
	@Override
	protected void clearIfEmpty() {
		if (observerCount() == 0 && triggerSubscription != null) {
			triggerSubscription.dispose();
			triggerSubscription = null;
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		if (triggerSubscription != null) {
			triggerSubscription.dispose();
		}
	}
}
