/*
 * A scheduled Task that runs a Runnable and then closes its session, whether or not the Runnable
 * throws. The time and session go to Task; toString shows values derived from the block, then the
 * time in milliseconds and the session.
 */
package unnamed;

public final class RunnableTask extends Task {
    public final Runnable block;

    public RunnableTask(Runnable block, long time, Session taskContext) {
        super(time, taskContext);
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(taskContext, "taskContext");
        this.block = block;
    }

    @Override
    public void run() {
        try {
            this.block.run();
        } finally {
            // In finally, so the session closes even when the block throws; the exception still
            // propagates afterwards.
            this.session.close();
        }
    }

    @Override
    public String toString() {
        return "Task[" + kotlinx.coroutines.k0.a(this.block) + '@' + kotlinx.coroutines.k0.b(this.block) + ", " + this.timeMillis + ", " + this.session + ']';
    }
}
