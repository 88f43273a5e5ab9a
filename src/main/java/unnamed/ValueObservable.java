package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Holds the latest value or error and replays it to observers that subscribe afterwards; clearing
 * removes all observers and marks it completed.
 */
public abstract class ValueObservable<T> implements Task<T> {
	private final List<Observer<T>> observers = new ArrayList<Observer<T>>();
	private Function0<Unit> completeBlock;
	private Function1<? super T, Unit> nextBlock;

	@Override
	public Subscription onSuccess(Function1<? super T, Unit> onNextBlock) {
		Intrinsics.b(onNextBlock, "onNextBlock");
		return onSuccessOrFailure(onNextBlock, null);
	}

	@Override
	public Subscription onSuccessOrFailure(Function1<? super T, Unit> onNextBlock, Function1<? super Exception, Unit> onErrorBlock) {
		Intrinsics.b(onNextBlock, "onNextBlock");
		return onCompleted(onNextBlock, onErrorBlock, NoOpBlock.INSTANCE);
	}

	@Override
	public Subscription onCompleted(Function1<? super T, Unit> onNextBlock, Function1<? super Exception, Unit> onErrorBlock, Function0<Unit> onCompleteBlock) {
		Intrinsics.b(onNextBlock, "onNextBlock");
		Observer<T> observer = new Observer<T>(this, onNextBlock, onErrorBlock, onCompleteBlock);
		observers.add(observer);
		Function0<Unit> block;
		// A block stored through onCancel runs on every new subscription, not on cancellation.
		if ((block = this.completeBlock) != null) {
			block.invoke();
		}
		// A late subscriber gets the stored error first, then the stored value if there is one;
		// fail clears the value, so normally only one of them applies.
		Exception error = this.error;
		if (error != null) {
			if (onErrorBlock != null) {
				onErrorBlock.a(error);
			}
		}
		T value = this.value;
		if (value != null) {
			onNextBlock.a(value);
			if (onCompleteBlock != null) {
				onCompleteBlock.invoke();
			}
		}
		return observer;
	}

	@Override
	public Task<T> onCancel(Function0<Unit> block) {
		Intrinsics.b(block, "block");
		this.completeBlock = block;
		return this;
	}

	@Override
	public Task<T> onFinally(Function0<Unit> block) {
		Intrinsics.b(block, "block");
		// The block is checked for null but never stored or run.
		return this;
	}

	@Override
	public Task<T> onFailure(Function1<? super T, Unit> block) {
		Intrinsics.b(block, "block");
		// Despite the method name, this block gets each emitted value before the observers do.
		this.nextBlock = block;
		return this;
	}

	/**
	 * Once the last observer leaves, the holder clears and counts as completed.
	 */
	protected void clearIfEmpty() {
		if (this.observerCount() == 0) {
			clear();
		}
	}

	public final void removeObserver(Observer<T> observer) {
		Intrinsics.b(observer, "observer");
		this.observers.remove(observer);
		clearIfEmpty();
	}

	protected final void fail(Exception e) {
		try {
			Intrinsics.b(e, "e");
			this.value = null;
			this.error = e;
			// Iterates over a snapshot from pi.i, so observers can dispose during the callback
			// without disturbing the loop.
			for (Iterator iterator = CollectionsKt.toList(this.observers).iterator(); iterator.hasNext(); ) {
				Observer obs = (Observer) iterator.next();
				Function1 onErrorBlock = obs.getOnErrorBlock();
				if (onErrorBlock != null) {
					onErrorBlock.a(e);
				} else {
					// An observer without an error block turns the failure into a DbException with
					// code 998, which stops the remaining observers and skips clear.
					throw new DbException(998, e, null, 4, null);
				}
			}

			this.clear();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	protected final void notifyCompletes() {
		Function0 block;
		for (Iterator iterator = CollectionsKt.toList(this.observers).iterator(); iterator.hasNext(); ) {
			Observer obs = (Observer) iterator.next();
			if ((block = obs.getOnCompleteBlock()) != null) {
				block.invoke();
			}
		}
	}

	protected final void emit(T value) {
		this.value = value;
		Function1<? super T, Unit> block;
		if ((block = this.nextBlock) != null) {
			block.a(value);
		}
		for (Iterator iterator = CollectionsKt.toList(this.observers).iterator(); iterator.hasNext(); ) {
			Observer result = (Observer) iterator.next();
			result.getOnNextBlock().a(value);
		}

	}

	@Override
	public void clear() {
		this.observers.clear();
		this.completed = true;
	}

	@Override
	public boolean isCompleted() {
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
	 * Volatile so that getValue sees the value from emit or setValue across threads.
	 */
	private volatile T value;

	public static final class Observer<T> implements Subscription {
		private boolean disposed;
		private final ValueObservable<T> holder;
		private final Function1<T, Unit> onNextBlock;
		private final Function1<Exception, Unit> onErrorBlock;
		private final Function0<Unit> onCompleteBlock;

		@Override
		public void dispose() {
			this.disposed = true;
			this.holder.removeObserver(this);
		}

		@Override
		public boolean isDisposed() {
			// Also counts as disposed once the holder has completed, even if dispose was never
			// called.
			return this.disposed || this.holder.isCompleted();
		}

		public final Function1<T, Unit> getOnNextBlock() {
			return this.onNextBlock;
		}

		public final Function1<Exception, Unit> getOnErrorBlock() {
			return this.onErrorBlock;
		}

		public final Function0<Unit> getOnCompleteBlock() {
			return this.onCompleteBlock;
		}

		@SuppressWarnings("unchecked")
		public Observer(ValueObservable<T> holder, Function1<? super T, Unit> onNextBlock, Function1<? super Exception, Unit> onErrorBlock, Function0<Unit> onCompleteBlock) {
			Intrinsics.b(holder, "holder");
			Intrinsics.b(onNextBlock, "onNextBlock");
			this.holder = holder;
			this.onNextBlock = (Function1<T, Unit>) onNextBlock;
			this.onErrorBlock = (Function1<Exception, Unit>) onErrorBlock;
			this.onCompleteBlock = onCompleteBlock;
		}

		@Override
		public boolean equals(Object other) {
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
			return (((this.holder != null ? this.holder.hashCode() : 0) * 31 + (this.onNextBlock != null ? this.onNextBlock.hashCode() : 0)) * 31 + (this.onErrorBlock != null ? this.onErrorBlock.hashCode() : 0)) * 31 + (this.onCompleteBlock != null ? this.onCompleteBlock.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "Observer(holder=" + this.holder + ", onNextBlock=" + this.onNextBlock + ", onErrorBlock=" + this.onErrorBlock + ", onCompleteBlock=" + this.onCompleteBlock + ")";
		}
	}
}
