/*
 * Chainable handle for an asynchronous result. doOnSuccess, onFinally and onCancel return a Task
 * for further chaining; onCompleted, onSuccess and onSuccessOrFailure end the chain with a
 * Subscription.
 */
package unnamed;

public interface Task<T> extends Subscription {
	Subscription onCompleted(Converter2<? super T, Unit> onSuccess, Converter2<? super Exception, Unit> onFailure,
						Producer<Unit> onFinally);

	Task<T> doOnSuccess(Converter2<? super T, Unit> onSuccess);

	Task<T> onFinally(Producer<Unit> onFinally);

	Subscription onSuccess(Converter2<? super T, Unit> onSuccess);

	Subscription onSuccessOrFailure(Converter2<? super T, Unit> onSuccess, Converter2<? super Exception, Unit> onFailure);

	Task<T> onCancel(Producer<Unit> onCancel);
}
