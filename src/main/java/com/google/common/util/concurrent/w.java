/*
 * Adapts a scheduled executor so that scheduled work, like ordinary submitted work, passes through
 * the superclass's wrapTask hook. Subclasses supply the wrapping, and the four scheduling methods
 * are final, so an override cannot bypass the wrapper.
 */
package com.google.common.util.concurrent;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Passes every task through the superclass wrapper before scheduling it on the delegate.
@CanIgnoreReturnValue
@GwtIncompatible
abstract class w extends WrappingExecutorService implements ScheduledExecutorService {
    /**
     * Holds the same delegate that was handed to the superclass, kept with its scheduled type so
     * the schedule calls reach it without a cast.
     */
    final ScheduledExecutorService b;

    protected w(ScheduledExecutorService delegate) {
        super(delegate);
        this.b = delegate;
    }

    /**
     * The returned future comes from the delegate and tracks the wrapped task, not the caller's
     * original command.
     */
    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return this.b.schedule(wrapTask(command), delay, unit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return this.b.schedule(wrapTask(callable), delay, unit);
    }

    /**
     * The wrapper is made once, when the task is scheduled, and that single wrapped instance runs
     * on every period rather than being rewrapped each time.
     */
    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return this.b.scheduleAtFixedRate(wrapTask(command), initialDelay, period, unit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return this.b.scheduleWithFixedDelay(wrapTask(command), initialDelay, delay, unit);
    }
}
