/*
 * Extends BackgroundTask so that a task can carry dependencies and a priority. Every Batch and
 * Callback method forwards to the delegate returned by getDelegate. execute2 wraps the executor so
 * that each submitted runnable becomes a PriorityFutureTask that exposes this task as its owner.
 * Dependencies must be added while the status is still PENDING, before execute2 starts the task.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class DependentAsyncTask<Params, Progress, Result> extends BackgroundTask<Params, Progress, Result> implements Batch<Callback>, Prioritized, Callback, Cancelable {

    /**
     * A single delegate is held for the task's lifetime, and all dependency, cancellation and
     * callback state forwarded below lives in it.
     */
    private final NoOpDelegate noOpDelegate = new NoOpDelegate();

    public <T extends Batch<Callback> & Prioritized & Callback> T getDelegate() {
        return (T) noOpDelegate;
    }

    public final void execute2(ExecutorService exec, Params ... params) {
        // The wrapper is passed to executeOnExecutor, so the runnable that BackgroundTask hands
        // over goes through ExecutorWrapper.execute before it reaches exec.
        super.executeOnExecutor(new ExecutorWrapper(exec, this), params);
    }

    private static class ExecutorWrapper<Result> implements Executor {

        private final Executor executor;
        private final DependentAsyncTask owner;

        public ExecutorWrapper(final Executor executor, final DependentAsyncTask owner) {
            this.executor = executor;
            this.owner = owner;
        }

        @Override
        public void execute(final Runnable r) {

            // Wraps the runnable, with a null result, in a future whose d() returns the owning
            // task, so code holding the future can reach that task's priority and dependencies.
            final PriorityFutureTask<Result> priorityFutureTask =
                    new PriorityFutureTask<Result>(r, null) {
                        @Override
                        public <T extends Batch<Callback> & Prioritized & Callback> T d() {
                            return (T) owner;
                        }
            };

            executor.execute(priorityFutureTask);
        }
    }

    @Override
    public void onError(final Throwable t) {
        ((Callback)getDelegate()).onError(t);
    }

    @Override
    public void addDependency(final Callback task) {

        // Rejects dependencies once the status has left PENDING, that is, after the task has been
        // started.
        if (getStatus() != Status.PENDING) {
            throw new IllegalStateException("Must not add Dependency after task is running");
        }

        ((Batch) getDelegate()).addDependency(task);
    }

    @Override
    public void onResult(boolean isLast) {
        ((Callback) getDelegate()).onResult(isLast);
    }

    @Override
    public boolean isCancelled() {
        return ((Callback) getDelegate()).isCancelled();
    }

    @Override
    public boolean isEmpty() {
        return ((Batch) getDelegate()).isEmpty();
    }

    @Override
    public Collection<Callback> getItems() {
        return ((Batch) getDelegate()).getItems();
    }

    @Override
    public int compareTo(final Object obj) {
        // Ordering between tasks is decided by Priority.a on this task and the other object.
        return Priority.a(this, obj);
    }
}
