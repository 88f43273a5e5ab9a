/*
 * Lets a caller chain start, completion and disposal callbacks on a piece of work and then
 * subscribe, with or without an error handler. Each chaining call returns an Observable to
 * continue from.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A completion signal: observers learn that a piece of work finished, or failed, once.
 */
public interface Observable extends Subscription {
	Observable onComplete(Producer<Unit> block);

	Observable onDispose(Producer<Unit> block);

	Observable onStart(Producer<Unit> block);

	Subscription subscribe(Producer<Unit> onCompleteBlock);

	Subscription subscribeWithError(Producer<Unit> onCompleteBlock, Converter2<? super Exception, Unit> errorBlock);

	/**
	 * Runs the block once the work has completed, before the observers hear of it.
	 */
	Observable then(Function0<?> block);

	final class DefaultImpls {
		/**
		 * Subscribes with an empty completion block when bit 1 of mask is set.
		 */
		public static Subscription subscribe$default(Observable observable, Producer<Unit> onCompleteBlock, int mask, Object superMarker) {
			// A non-null marker stands for a call through super, which this helper refuses.
			if (superMarker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribe");
			}
			if ((mask & 1) != 0) {
				// The default block ignores completion and returns Unit.
				onCompleteBlock = () -> Unit.INSTANCE;
			}
			return observable.subscribe(onCompleteBlock);
		}
	}
}
