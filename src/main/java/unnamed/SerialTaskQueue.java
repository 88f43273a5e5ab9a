/*
 * Runs queued observable producers one at a time in arrival order and republishes each result or
 * error through this observable. enqueue starts a producer only when the list was empty. When its
 * observable reports success or error, the entry is removed from the head and the next one starts,
 * so an error does not stop later items.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class SerialTaskQueue<T> extends ValueObservable<T> {


	private final List<Function0<Observable2<T>>> pending;

	
	public SerialTaskQueue() {
		this.pending = new ArrayList<>();
	}

	public static final List getPending(SerialTaskQueue queue) {
		return queue.pending;
	}

	public static final void propagateError(SerialTaskQueue queue, Exception e) {
		queue.notifyError(e);
	}

	public static final void propagateValue(SerialTaskQueue queue, Object o) {
		queue.notifyValue(o);
	}

	public static final void runNext(SerialTaskQueue queue) {
		queue.runHead();
	}

	private final void runHead() {
		// The running producer stays at the head until it finishes; that non-empty list is what
		// stops enqueue from starting a second one at the same time.
		Function0<Observable2<T>> next = CollectionsKt.firstOrNull(pending);

		if (next != null) {

			final class SuccessCallback extends Lambda implements Converter2<T, Unit> {
				public final void onSuccess(T t) {
					propagateValue(SerialTaskQueue.this, t);
					// Listeners get the value before the entry is removed and the next producer
					// starts.
					getPending(SerialTaskQueue.this).remove(0);
					runNext(SerialTaskQueue.this);
				}
				SuccessCallback() {
					super(1);
				}

				@Override
				public Unit apply(T t) {
					onSuccess(t);
					return Unit.INSTANCE;
				}
			}

			final class ErrorCallback extends Lambda implements Converter2<Exception, Unit> {
				public final void onError(Exception exc) {
					Intrinsics.checkParameterIsNotNull(exc, "error");
					propagateError(SerialTaskQueue.this, exc);
					getPending(SerialTaskQueue.this).remove(0);
					runNext(SerialTaskQueue.this);
				}
				ErrorCallback() {
					super(1);
				}

				@Override
				public Unit apply(Exception exception) {
					onError(exception);
					return Unit.INSTANCE;
				}
			}


			((Observable2) next.invoke()).subscribe(new SuccessCallback(), new ErrorCallback());
		}
	}

	public final void enqueue(Function0<? extends Observable2<T>> producer) {
		Intrinsics.checkParameterIsNotNull(producer, "item");
		boolean empty = this.pending.isEmpty();
		this.pending.add((Function0<Observable2<T>>) producer);
        if (empty) {
            runHead();
        }
	}

	@Override
	protected void clearIfEmpty() {
	}
}
