/*
 * An abstract observable for one result. A subclass delivers the result by calling onSuccess or
 * onError. Subscribers register a success callback and an optional error callback and get an
 * Observer handle back. The doOnNext block runs before the observers on success. The doOnComplete
 * block runs on every subscribe, and the doOnDispose block runs on every dispose. A stored value
 * or error is replayed to subscribers that arrive later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * One-shot result holder. After onSuccess or onError, it disposes itself and drops every observer.
 */
public abstract class ResultSource<T> implements Observable2<T> {
	/**
	 * Runs on each subscribe, before any replay.
	 */
	private Function0<Unit> startBlock;
	private Converter2<? super T, Unit> successBlock;
	private Converter2<? super Exception, Unit> errorBlock;
	private Function0<Unit> cancelBlock;
	/**
	 * Set by dispose and never reset.
	 */
	private boolean cancelled;
	/**
	 * Holds the last successful value. A null value counts as no success, so a null result is
	 * never replayed.
	 */
	private T value;
	private Exception error;
	private final List<Observer<T>> observers = new ArrayList<>();

	@Override
	public Subscription subscribe(Converter2<? super T, Unit> onSuccessBlock) {
		Intrinsics.checkParameterIsNotNull(onSuccessBlock, "onSuccessBlock");
		return subscribe(onSuccessBlock, null);
	}

	/**
	 * The steps run in this order: the observer is registered, startBlock runs, then a stored
	 * error and a stored value are replayed, both if both exist. Without an onErrorBlock, a stored
	 * error is skipped without notice.
	 */
	@Override
	public Subscription subscribe(Converter2<? super T, Unit> onSuccessBlock, Converter2<? super Exception, Unit> onErrorBlock) {
		Intrinsics.checkParameterIsNotNull(onSuccessBlock, "onSuccessBlock");
		Observer<T> observer = new Observer<>(this, onSuccessBlock, onErrorBlock);
		observers.add(observer);
		Function0<Unit> startBlock = this.startBlock;
		if (startBlock != null) {
			Unit unit = startBlock.invoke();
		}
		Exception error = this.error;
		if (error != null && onErrorBlock != null) {
			Unit unit = onErrorBlock.apply(error);
		}
		T value = this.value;
		if (value != null) {
			onSuccessBlock.apply(value);
		}
		return observer;
	}

	@Override
	public Observable2<T> doOnComplete(Producer<Unit> block) {
		Intrinsics.checkParameterIsNotNull(block, "block");
		startBlock = block;
		return this;
	}

	@Override
	public void dispose() {
		// Observers are cleared before cancelBlock runs. cancelBlock runs again on every call,
		// including the dispose done by onSuccess and onError.
		observers.clear();
		Function0<Unit> cancelBlock = this.cancelBlock;
		if (cancelBlock != null) {
			Unit unit = cancelBlock.invoke();
		}
		cancelled = true;
	}

	protected void onError(Exception e) {
		try {
			Intrinsics.checkParameterIsNotNull(e, "e");
			error = e;
			Converter2<? super Exception, Unit> errorBlock = this.errorBlock;
			if (errorBlock != null) {
				errorBlock.apply(e);
			}
			// Loops over a copy, so a callback that disposes its own Observer, and so removes it
			// from the list, does not break the loop.
			Iterator iterator = CollectionsKt.toList(observers).iterator();
			while (iterator.hasNext()) {
				Converter2<Exception, Unit> onError = ((Observer) iterator.next()).getErrorBlock();
				if (onError != null) {
					onError.apply(e);
					continue;
				}
				// No observer-level and no source-level error handler: surface the error.
				if (this.errorBlock == null) {
					// Throwing here skips dispose, so the observers stay registered and the
					// observers after this one in the copy get no error.
					DbException exception;
					exception = new DbException(998, e, null, 4, null);
					throw exception;
				}
			}
			dispose();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	protected void onSuccess(T value) {
		this.value = value;
		Converter2<? super T, Unit> successBlock = this.successBlock;
		if (successBlock != null) {
			successBlock.apply(value);
		}
		// No null check is needed, because the Observer constructor requires a success block.
		Iterator iterator = CollectionsKt.toList(observers).iterator();
		while (iterator.hasNext()) {
			((Observer) iterator.next()).getSuccessBlock().apply(value);
		}
		dispose();
	}

	/**
	 * Removing the last observer disposes the whole source and runs cancelBlock. Example: with two
	 * subscribers, the source is disposed when the second one disposes its Observer.
	 */
	public void removeObserver(Observer<T> observer) {
		Intrinsics.checkParameterIsNotNull(observer, "observer");
		observers.remove(observer);
		if (observers.size() == 0) {
			dispose();
		}
	}

	@Override
	public Observable2<T> doOnDispose(Producer<Unit> block) {
		Intrinsics.checkParameterIsNotNull(block, "block");
		cancelBlock = block;
		return this;
	}

	@Override
	public Observable2<T> doOnNext(Converter2<? super T, Unit> block) {
		Intrinsics.checkParameterIsNotNull(block, "block");
		successBlock = block;
		return this;
	}

	protected final boolean isCancelled() {
		return cancelled;
	}

	@Override
	public boolean isDisposed() {
		return cancelled;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The handle returned by subscribe. equals compares the holder and both blocks, so two
	 * subscriptions with the same blocks are equal, and removeObserver removes whichever matching
	 * one comes first.
	 */
	public static final class Observer<T> implements Subscription {
		private boolean done;
		private final ResultSource<T> holder;
		private final Converter2<T, Unit> successBlock;
		private final Converter2<Exception, Unit> errorBlock;

		public Observer(ResultSource<T> holder, Converter2<? super T, Unit> onSuccessBlock, Converter2<? super Exception, Unit> onErrorBlock) {
			Intrinsics.checkParameterIsNotNull(holder, "holder");
			Intrinsics.checkParameterIsNotNull(onSuccessBlock, "onSuccessBlock");
			this.holder = holder;
			this.successBlock = (Converter2<T, Unit>) onSuccessBlock;
			this.errorBlock = (Converter2<Exception, Unit>) onErrorBlock;
		}

		@Override
		public void dispose() {
			done = true;
			holder.removeObserver(this);
		}

		public final Converter2<Exception, Unit> getErrorBlock() {
			return errorBlock;
		}

		public final Converter2<T, Unit> getSuccessBlock() {
			return successBlock;
		}

		/**
		 * Also reports disposed once the whole source has been disposed.
		 */
		@Override
		public boolean isDisposed() {
			return done || holder.isDisposed();
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof Observer) {
					Observer that = (Observer) o;
					if (Intrinsics.areEqual(holder, that.holder) && Intrinsics.areEqual(successBlock, that.successBlock) && Intrinsics.areEqual(errorBlock, that.errorBlock)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			ResultSource<T> holder = this.holder;
			int hash = (holder != null ? holder.hashCode() : 0) * 31;
			Converter2<T, Unit> successBlock = this.successBlock;
			int hash2 = (hash + (successBlock != null ? successBlock.hashCode() : 0)) * 31;
			Converter2<Exception, Unit> errorBlock = this.errorBlock;
			return hash2 + (errorBlock != null ? errorBlock.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "Observer(holder=" + holder + ", onSuccessBlock=" + successBlock + ", onErrorBlock=" + errorBlock + ")";
		}
	}
}
