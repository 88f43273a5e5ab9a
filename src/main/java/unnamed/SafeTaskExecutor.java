/*
 * Wraps an ExecutorService so that task failures and a rejected submission are logged through
 * CrashReporting rather than thrown. The two submit methods return a Future, or null when the
 * executor rejects the task. executeBlocking waits for the result and returns null on any failure.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

class SafeTaskExecutor {
    private final ExecutorService executor;

    public SafeTaskExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    Future<?> submitRunnable(final Runnable task) {
        try {
            // Exceptions from the task are logged inside this wrapper, so the returned Future
            // completes normally and get() does not report them.
            return executor.submit(new Runnable() {
                public void run() {
                    try {
                        task.run();
                    } catch (Exception e) {
                        CrashReporting.getLogger().logException("CrashlyticsCore", "Failed to execute task.", e);
                    }

                }
            });
        } catch (RejectedExecutionException e) {
            CrashReporting.getLogger().logMessage("CrashlyticsCore", "Executor is shut down because we're handling a fatal crash.");
            return null;
        }
    }

    <T> Future<T> submitCallable(final Callable<T> task) {
        try {
            return executor.submit(new Callable<T>() {
                public T call() {
                    try {
                        return task.call();
                    } catch (Exception e) {
                        CrashReporting.getLogger().logException("CrashlyticsCore", "Failed to execute task.", e);
                        // A failing callable yields a null result, which callers cannot tell apart
                        // from a callable that returned null.
                        return null;
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            CrashReporting.getLogger().logMessage("CrashlyticsCore", "Executor is shut down because we're handling a fatal crash.");
            return null;
        }
    }

    <T> T executeBlocking(Callable<T> callable) {
        T runnable = null;

        try {
            // Waiting on the main thread is limited to 4 seconds
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // A timeout raises TimeoutException, which the general handler below catches, so
                // the caller gets null after 4 seconds; the submitted task is not cancelled.
                runnable = executor.submit(callable).get(4L, TimeUnit.SECONDS);
            } else {
                runnable = executor.submit(callable).get();
            }
        } catch (RejectedExecutionException e) {
            CrashReporting.getLogger().logMessage("CrashlyticsCore", "Executor is shut down because we're handling a fatal crash.");
        } catch (Exception e) {
            CrashReporting.getLogger().logException("CrashlyticsCore", "Failed to execute task.", e);
        }

        return runnable;
    }
}
