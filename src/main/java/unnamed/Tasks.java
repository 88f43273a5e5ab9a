/*
 * Wraps an AsyncExecutor call in one of four result shapes. Completion signals only the end of a
 * one-shot job, DbTask and ReloadingQuery carry values, and Paged chains executor calls, starting
 * each page from the callback of the previous one. Completion and Paged use deliver to turn the
 * executor's (value, error) callback into their value or error path.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Starts database jobs on a DbThread (or any AsyncExecutor) and hands their results, delivered on
 * the main looper by the executor, to completion signals, single results or live results that
 * run the job again whenever their signal changes.
 */
public final class Tasks {
	public static final Tasks INSTANCE = new Tasks();

	private Tasks() {
	}

	/**
	 * Runs the job once; the signal completes when it has finished.
	 */
	public final <T> Observable execute(AsyncExecutor executor, T arg, Function2<? super T, ? super SongDao, ?> job) {
		Intrinsics.checkNotNullParameter(executor, "executor");
		Intrinsics.checkNotNullParameter(job, "job");
		// Completion starts the job in its constructor, so the job runs even if nobody subscribes.
		return new Completion<>(executor, arg, job);
	}

	public final <T> Observable executeAsync(AsyncExecutor executor, T arg, Function2<? super T, ? super SongDao, ?> job) {
		return execute(executor, arg, job);
	}

	/**
	 * Runs the job once and hands on its result.
	 */
	public final <T, R> Observable2<R> executeObservable(AsyncExecutor executor, T arg, Function2<? super T, ? super SongDao, ?> job) {
		return observe("", executor, arg, job);
	}

	/**
	 * Runs the job once its result is first subscribed to; the name labels the job in the log.
	 */
	public final <T, R> Observable2<R> observe(String name, AsyncExecutor executor, T arg, Function2<? super T, ? super SongDao, ?> job) {
		return new DbTask<T, R>(name, executor, arg, job);
	}

	/**
	 * Runs the job now and again on every change of the signal, with the arguments read anew each
	 * time.
	 */
	public final <T, R> Task<R> observeWithArgs(String name, AsyncExecutor executor, Task<Unit> signal, Function0<? extends T> args, Function2<? super T, ? super SongDao, ?> job) {
		return new ReloadingQuery<T, R>(name, executor, signal, args, job);
	}

	public final <R> Task<R> observeOnSignal(String name, AsyncExecutor executor, Task<Unit> signal, Function2<? super Unit, ? super SongDao, ?> job) {
		// Unit is passed as a constant argument, so each signal change reruns the job with the
		// same input.
		return observeWithArgs(name, executor, signal, () -> Unit.INSTANCE, job);
	}

	/**
	 * Runs the pages of a paged query one after another (index 0 up, each with the result so far),
	 * handing each result on; completes when the job returns null.
	 */
	public final <T, R> Task<R> observePaged(String name, AsyncExecutor executor, Function0<? extends T> args, Function4<? super T, ? super SongDao, ? super Integer, ? super R, ? extends R> job) {
		Intrinsics.checkNotNullParameter(name, "name");
		return new Paged<T, R>(executor, args, job);
	}

	/** Hands the executor's (value, error) callback to the given result paths. */
	private static <R> Function2<Object, Exception, Unit> deliver(Converter2<R, Unit> onValue, Converter2<Exception, Unit> onError) {
		// The error path wins whenever an error is present. A null value with no error goes to
		// onValue as null, which Paged reads as the end.
		return (value, error) -> {
			if (error != null) {
				onError.apply(error);
			} else {
				onValue.apply((R) value);
			}
			return Unit.INSTANCE;
		};
	}

	private static final class Completion<T> extends ObservableBase {
		Completion(AsyncExecutor executor, T arg, Function2<? super T, ? super SongDao, ?> job) {
			// The argument is fixed at creation. The job's returned value, even null, only marks
			// completion, since only an error changes the path.
			executor.executeAsync(() -> arg, job, deliver(value -> {
				notifyComplete();
				return Unit.INSTANCE;
			}, error -> {
				notifyError(error);
				return Unit.INSTANCE;
			}));
		}
	}

	private static final class Paged<T, R> extends ValueObservable<R> {
		private final AsyncExecutor executor;
		private final Function0<? extends T> args;
		private final Function4<? super T, ? super SongDao, ? super Integer, ? super R, ? extends R> job;

		Paged(AsyncExecutor executor, Function0<? extends T> args, Function4<? super T, ? super SongDao, ? super Integer, ? super R, ? extends R> job) {
			this.executor = executor;
			this.args = args;
			this.job = job;
			// Loading starts in the constructor with page 0 and no previous result, before the
			// object is returned to the caller.
			load(0, null);
		}

		private void load(int page, R previous) {
			// args::invoke is handed over rather than its result, so the arguments are read again
			// for every page.
			executor.executeAsync(args::invoke, page, previous, job, Tasks.<R>deliver(value -> {
				// After dispose the chain stops here: nothing is emitted and no next page is
				// requested, though a page already running still finishes.
				if (isDisposed()) {
					return Unit.INSTANCE;
				}
				if (value == null) {
					notifyCompletes();
				} else {
					emit(value);
					// Each page receives the previous page's result. For a job that returns a
					// growing list, page 2 gets the list after pages 0 and 1 and returns it
					// extended, or returns null to finish.
					load(page + 1, value);
				}
				return Unit.INSTANCE;
			}, error -> {
				// An error ends the chain, since no next page is requested after it.
				if (!isDisposed()) {
					fail(error);
				}
				return Unit.INSTANCE;
			}));
		}
	}
}
