/*
 * Subclasses push results through emit, fail and notifyCompletes, and each call walks a snapshot
 * of the observer list, so callbacks may subscribe or dispose during delivery. Each subscription
 * is an Observer that removes itself from the list on dispose, and removing the last one disposes
 * the whole object. A single doOnSuccess block sees values before the observers do, and a single
 * onCancel block runs when a subscribed observer leaves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holds the latest value or error and replays it to observers that subscribe afterwards; disposing
 * removes all observers and marks it completed.
 */
public abstract class ValueObservable<T> implements Task<T> {
	private final List<Observer<T>> observers = new ArrayList<Observer<T>>();
	private Producer<Unit> completeBlock;
	private Converter2<? super T, Unit> nextBlock;

	@Override
	public Subscription onSuccess(Converter2<? super T, Unit> onNextBlock) {
		Intrinsics.b(onNextBlock, "onNextBlock");
		// Passing no error block means a later fail throws a DbException while this observer is
		// still subscribed.
		return onSuccessOrFailure(onNextBlock, null);
	}

	@Override
	public Subscription onSuccessOrFailure(Converter2<? super T, Unit> onNextBlock, Converter2<? super Exception, Unit> onErrorBlock) {
		Intrinsics.b(onNextBlock, "onNextBlock");
		return onCompleted(onNextBlock, onErrorBlock, NoOpBlock.INSTANCE);
	}

	@Override
	public Subscription onCompleted(Converter2<? super T, Unit> onNextBlock, Converter2<? super Exception, Unit> onErrorBlock, Producer<Unit> onCompleteBlock) {
		Intrinsics.b(onNextBlock, "onNextBlock");
		Observer<T> observer = new Observer<T>(this, onNextBlock, onErrorBlock, onCompleteBlock);
		observers.add(observer);
		// Replays a stored error first, then a stored value followed by completion. After fail the
		// value is null, so only the error replays.
		Exception error = this.error;
		if (error != null) {
			if (onErrorBlock != null) {
				onErrorBlock.apply(error);
			}
		}
		T value = this.value;
		if (value != null) {
			onNextBlock.apply(value);
			if (onCompleteBlock != null) {
				onCompleteBlock.invoke();
			}
		}
		return observer;
	}

	@Override
	public Task<T> onCancel(Producer<Unit> block) {
		Intrinsics.b(block, "block");
		this.completeBlock = block;
		return this;
	}

	@Override
	public Task<T> onFinally(Producer<Unit> block) {
		Intrinsics.b(block, "block");
		return this;
	}

	@Override
	public Task<T> doOnSuccess(Converter2<? super T, Unit> block) {
		Intrinsics.b(block, "block");
		// This block gets each emitted value before the observers do.
		this.nextBlock = block;
		return this;
	}

	protected void clearIfEmpty() {
		if (this.observerCount() == 0) {
			dispose();
		}
	}

	public final void removeObserver(Observer<T> observer) {
		Intrinsics.b(observer, "observer");
		Producer<Unit> block;
		// A block stored through onCancel runs when a subscribed observer is disposed.
		if (this.observers.remove(observer) && (block = this.completeBlock) != null) {
			block.invoke();
		}
		// Removing the last observer here disposes the whole observable.
		clearIfEmpty();
	}

	protected final void fail(Exception e) {
		try {
			Intrinsics.b(e, "e");
			// The value is cleared first so observers subscribing later replay only the error.
			this.value = null;
			this.error = e;
			for (Iterator iterator = CollectionsKt.toList(this.observers).iterator(); iterator.hasNext(); ) {
				Observer obs = (Observer) iterator.next();
				Converter2 onErrorBlock = obs.getOnErrorBlock();
				if (onErrorBlock != null) {
					onErrorBlock.apply(e);
				} else {
					// An observer without an error block aborts delivery here: later observers are
					// not told, and dispose is skipped.
					throw new DbException(998, e, null, 4, null);
				}
			}

			this.dispose();
		} catch (Throwable thrown) {
			// Rethrows the DbException, or any failure from a callback, unchanged.
			throw sneakyThrow(thrown);
		}
	}

	protected final void notifyCompletes() {
		Producer block;
		// Unlike fail, this leaves the observers subscribed and the object undisposed.
		for (Iterator iterator = CollectionsKt.toList(this.observers).iterator(); iterator.hasNext(); ) {
			Observer obs = (Observer) iterator.next();
			if ((block = obs.getOnCompleteBlock()) != null) {
				block.invoke();
			}
		}
	}

	protected final void emit(T value) {
		// The value is stored before any callback runs, so a subscription made from inside a
		// callback replays it.
		this.value = value;
		Converter2<? super T, Unit> block;
		if ((block = this.nextBlock) != null) {
			block.apply(value);
		}
		for (Iterator iterator = CollectionsKt.toList(this.observers).iterator(); iterator.hasNext(); ) {
			Observer result = (Observer) iterator.next();
			result.getOnNextBlock().apply(value);
		}

	}

	@Override
	public void dispose() {
		// Observers are dropped without their complete blocks or the onCancel block running.
		this.observers.clear();
		this.completed = true;
	}

	@Override
	public boolean isDisposed() {
		return this.completed;
	}

	protected final void setValue(T value) {
		this.value = value;
	}

	protected final int observerCount() {
		return this.observers.size();
	}

	protected final T getValue() {
		return this.value;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

	private Exception error;
	private boolean completed;
	/**
	 * Volatile, so a value written by emit or setValue on one thread is seen by reads on another.
	 */
	private volatile T value;

	public static final class Observer<T> implements Subscription {
		private boolean disposed;
		private final ValueObservable<T> holder;
		private final Converter2<T, Unit> onNextBlock;
		private final Converter2<Exception, Unit> onErrorBlock;
		private final Producer<Unit> onCompleteBlock;

		@Override
		public void dispose() {
			// Marks itself first, then leaves the holder, which may run the onCancel block and
			// dispose the holder if this was the last observer.
			this.disposed = true;
			this.holder.removeObserver(this);
		}

		@Override
		public boolean isDisposed() {
			// Also reports disposed once the holder is disposed, even if this observer never was.
			return this.disposed || this.holder.isDisposed();
		}

		public final Converter2<T, Unit> getOnNextBlock() {
			return this.onNextBlock;
		}

		public final Converter2<Exception, Unit> getOnErrorBlock() {
			return this.onErrorBlock;
		}

		public final Producer<Unit> getOnCompleteBlock() {
			return this.onCompleteBlock;
		}

		@SuppressWarnings("unchecked")
		public Observer(ValueObservable<T> holder, Converter2<? super T, Unit> onNextBlock, Converter2<? super Exception, Unit> onErrorBlock, Producer<Unit> onCompleteBlock) {
			Intrinsics.b(holder, "holder");
			Intrinsics.b(onNextBlock, "onNextBlock");
			this.holder = holder;
			// These unchecked casts narrow the wildcard block types; they hold because a block
			// that accepts a supertype of T also accepts T.
			this.onNextBlock = (Converter2<T, Unit>) onNextBlock;
			this.onErrorBlock = (Converter2<Exception, Unit>) onErrorBlock;
			this.onCompleteBlock = onCompleteBlock;
		}

		@Override
		public boolean equals(Object other) {
			// Equality covers the holder and all three blocks, so two subscriptions made with the
			// same blocks are equal, and removeObserver's list removal drops the first matching
			// entry, which may not be the disposed one.
			if (this != other) {
				if (other instanceof Observer) {
					Observer<?> that = (Observer<?>) other;
					if (Intrinsics.areEqual(this.holder, that.holder) && Intrinsics.areEqual(this.onNextBlock, that.onNextBlock) && Intrinsics.areEqual(this.onErrorBlock, that.onErrorBlock) && Intrinsics.areEqual(this.onCompleteBlock, that.onCompleteBlock)) {
						return true;
					}
				}

				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Combines the four field hashes with factor 31, counting a null block as 0,
			// consistent with equals.
			return (((this.holder != null ? this.holder.hashCode() : 0) * 31 + (this.onNextBlock != null ? this.onNextBlock.hashCode() : 0)) * 31 + (this.onErrorBlock != null ? this.onErrorBlock.hashCode() : 0)) * 31 + (this.onCompleteBlock != null ? this.onCompleteBlock.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "Observer(holder=" + this.holder + ", onNextBlock=" + this.onNextBlock + ", onErrorBlock=" + this.onErrorBlock + ", onCompleteBlock=" + this.onCompleteBlock + ")";
		}
	}
}
