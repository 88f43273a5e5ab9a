/*
 * Coroutine dispatcher that owns one TaskScheduler, built from its pool sizes, keep-alive and
 * name, and sends blocks to it. Both dispatch paths catch RejectedExecutionException and pass the
 * work to kotlinx.coroutines.l0.g instead. limitedDispatcher wraps this dispatcher in a
 * LimitedDispatcher marked PROBABLY_BLOCKING, capped at the given parallelism.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.RejectedExecutionException;

public class SchedulerDispatcher extends kotlinx.coroutines.d1 {

    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleWorkerKeepAlive;
    private final String schedulerName;
    /**
     * Created in the constructor from the final fields, and every dispatch goes through it.
     */
    private TaskScheduler scheduler;

    private final TaskScheduler createScheduler() {

        return new TaskScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAlive, this.schedulerName);
    }

    public final void dispatchInternal(Runnable block, Session context, boolean tailDispatch) {
        Intrinsics.b(block, "block");
        Intrinsics.b(context, "context");

        try {

            this.scheduler.dispatch(block, context, tailDispatch);

        } catch (RejectedExecutionException e) {
            // When the scheduler rejects the block, it is turned into a task with the same
            // context, and the tailDispatch flag is not carried over.
            kotlinx.coroutines.l0.g.a(this.scheduler.createTask(block, context));
        }

    }

    @Override
    public void a(Context2 context, Runnable block) {
        Intrinsics.b(context, "context");
        Intrinsics.b(block, "block");

        try {

            // Calls the default-argument variant with mask 6, so the second and third arguments
            // (bits 2 and 4) take their defaults and only the block is supplied.
            TaskScheduler.dispatch$default(this.scheduler, block, null, false, 6, null);

        } catch (RejectedExecutionException e) {
            // On rejection, the coroutine context and the block are passed to
            // kotlinx.coroutines.l0.g.a.
            kotlinx.coroutines.l0.g.a(context, block);
        }

    }

    public final kotlinx.coroutines.z limitedDispatcher(int parallelism) {
        // Only positive parallelism is accepted; for example, 0 throws with the message "Expected
        // positive parallelism level, but have 0".
        if ((parallelism > 0 ? 1 : 0) != 0) {
            return new LimitedDispatcher(this, parallelism, Handle.PROBABLY_BLOCKING);
        } else {
            String message = "Expected positive parallelism level, but have " + parallelism;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAlive, String schedulerName) {
        super();
        Intrinsics.b(schedulerName, "schedulerName");

        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAlive = idleWorkerKeepAlive;
        this.schedulerName = schedulerName;
        // The scheduler is built last, after all four fields it reads have been assigned.
        this.scheduler = this.createScheduler();
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, int mask, DefaultConstructorMarker marker) {
        // Bits of mask select defaults: 1 for the core size, 2 for the max size and 4 for the name
        // "DefaultDispatcher". Keep-alive always comes from SchedulerDefaults through the
        // three-argument constructor.
        this((mask & 1) != 0 ? SchedulerDefaults.CORE_POOL_SIZE : corePoolSize,
                (mask & 2) != 0 ? SchedulerDefaults.MAX_POOL_SIZE : maxPoolSize,
                (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, String schedulerName) {
        this(corePoolSize, maxPoolSize, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE, schedulerName);

    }
}
