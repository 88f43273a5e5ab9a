/*
 * Runs the registered tasks once, 5000 ms after a check is scheduled on the executor passed in. An
 * enabled flag and a scheduled flag decide whether a check is scheduled at all. scheduleCheck
 * submits one delayed job only when the detector is enabled and not already scheduled.
 * cancelScheduled clears the scheduled flag and cancels any pending job. Because scheduled starts
 * as true, scheduleCheck does nothing until cancelScheduled has run once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the registered tasks after a delayed background check.
 */
class BackgroundDetector {

    private final List<Task> tasks = new ArrayList<>();

    // Indicates whether background checks are performed.
    private volatile boolean enabled = true;
    /**
     * Holds the pending delayed job. It is null once that job has fired or been cancelled, and
     * cancelScheduled takes it from here.
     */
    final AtomicReference<ScheduledFuture<?>> scheduledFuture = new AtomicReference<>();
    // Set once a check has been scheduled; cleared by cancelScheduled().
    boolean scheduled = true;

    private final ScheduledExecutorService executor;

    public BackgroundDetector(final ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Notifies all the tasks.
     */
    private void notifyTasks() {
        // Tasks run in the order they were added. When called from the delayed job, they run on
        // the executor's thread.
        final Iterator<Task> it = tasks.iterator();
        while (it.hasNext()) {
            final Task task = it.next();
            task.execute();
        }
    }

    public void scheduleCheck() {
        if (!enabled) {
            return;
        }
        if (scheduled) {
            return;
        }
        scheduled = true;
        try {
            scheduledFuture.compareAndSet(null, executor.schedule(new Runnable() {
                @Override
                public void run() {
                    // Clears the reference before the tasks run, so a later cancelScheduled finds
                    // nothing to cancel for a job that has already started.
                    scheduledFuture.set(null);
                    notifyTasks();
                }
            }, 5000L, TimeUnit.MILLISECONDS));
        } catch (final RejectedExecutionException e) {
            // When the executor rejects the job, scheduled stays true, so later calls return early
            // until cancelScheduled runs.
            LogProvider.get().warn("Answers",
                    "Failed to schedule background detector", e);
        }
    }

    public void addTask(final Task task) {
        tasks.add(task);
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void cancelScheduled() {
        scheduled = false;
        final ScheduledFuture<?> future = scheduledFuture.getAndSet(null);
        if (future != null) {
            // Passing false lets a job that has already started finish its tasks instead of
            // interrupting them.
            future.cancel(false);
        }
    }

    public interface Task {

        void execute();

    }

}
