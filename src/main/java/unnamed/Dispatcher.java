package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Policy on when async requests are executed.
 * <p>
 * Each dispatcher uses an {@link ExecutorService} to run calls internally.
 */
public final class Dispatcher {
    /**
     * At most 64 async calls run at once, and at most 5 of those share a host.
     */
    private int maxRequests = 64;
    private int maxRequestsPerHost = 5;
    private Runnable idleCallback;

    /**
     * Executes calls. Created lazily.
     */
    private ExecutorService executorService;

    /**
     * Ready async calls in the order they'll be run.
     */
    private final Deque<Call2.AsyncCall> readyAsyncCalls = new ArrayDeque<>();

    /**
     * Running asynchronous calls.
     */
    private final Deque<Call2.AsyncCall> runningAsyncCalls = new ArrayDeque<>();

    /**
     * Running synchronous calls.
     */
    private final Deque<Call2> runningSyncCalls = new ArrayDeque<>();

    /**
     * Removing a call that is not tracked is a programming error. The idle callback is read under
     * the lock but run outside it, after promotion, and only when no sync or async call is left
     * running.
     */
    private <T> void finish(Deque<T> calls, T call) {
        Runnable idleCallback;
        synchronized (this) {
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
            idleCallback = this.idleCallback;
        }

        boolean isRunning = promoteCalls();

        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }
    }

    /**
     * Returns the number of running calls that share a host with {@code call}.
     */
    private int runningCallsForHost(Call2.AsyncCall call) {
        int result = 0;
        for (Call2.AsyncCall c : runningAsyncCalls) {
            // Web socket calls do not count toward the per-host limit.
            if (c.getCall().forWebSocket) continue;
            if (c.getHost().equals(call.getHost())) result++;
        }
        return result;
    }

    /**
     * Promotes eligible calls from {@link #readyAsyncCalls} to {@link #runningAsyncCalls} and runs
     * them on the executor service.
     *
     * @return true if the dispatcher is currently running calls.
     */
    private boolean promoteCalls() {
        List<Call2.AsyncCall> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            for (Iterator<Call2.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                Call2.AsyncCall asyncCall = i.next();

                // The global limit ends the scan. The per-host limit only skips this call, so
                // later calls to other hosts can still start while ready order is otherwise kept.
                if (runningAsyncCalls.size() >= maxRequests)
                    break; // Max capacity.
                if (runningCallsForHost(asyncCall) >= maxRequestsPerHost)
                    continue; // Host max capacity.

                i.remove();
                executableCalls.add(asyncCall);
                runningAsyncCalls.add(asyncCall);
            }
            isRunning = runningCallsCount() > 0;
        }

        // Calls are handed to the executor after the lock is released.
        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            executableCalls.get(i).executeOn(executorService());
        }

        return isRunning;
    }

    public ExecutorService executorService() {
        synchronized (this) {
            // This pool has no core threads and no thread limit, and its SynchronousQueue hands
            // each call straight to a thread. Concurrency is therefore bounded by maxRequests, and
            // idle threads exit after 60 seconds.
            if (executorService == null) executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), Util2.threadFactory("OkHttp Dispatcher", false));
        }

        return executorService;
    }

    /**
     * Adds the call to the deque of ready asynchronous calls and promotes the calls that can run now.
     */
    void enqueueAsyncCall(Call2.AsyncCall call) {
        synchronized (this) {
            readyAsyncCalls.add(call);
        }

        promoteCalls();
    }

    /**
     * Marks a synchronous call as in-flight.
     */
    void addSyncCall(Call2 call) {
        synchronized (this) {
            // Sync calls are only tracked here. They count toward runningCallsCount but are not
            // limited.
            runningSyncCalls.add(call);
        }
    }

    /**
     * Returns the number of running calls.
     */
    public int runningCallsCount() {
        synchronized (this) {
            return runningAsyncCalls.size() + runningSyncCalls.size();
        }
    }

    void finishAsyncCall(Call2.AsyncCall call) {
        finish(runningAsyncCalls, call);
    }

    void finishSyncCall(Call2 call) {
        finish(runningSyncCalls, call);
    }

}
