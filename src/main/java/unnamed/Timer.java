/*
 * Runs a single delayed tick on a Handler bound to the main looper, with a started flag that is
 * true from start until the tick runs or stop is called. At most one tick is pending, because
 * start removes any earlier one before posting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * One-shot timer on the main thread: start(ms) calls the callback's onStart at once and its
 * onTick after ms milliseconds; a callback that wants to go on starts the timer again.
 */
public final class Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimerCallbackDefaults callback;
    private boolean started;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared before onTick, so a callback that starts the timer again leaves
            // it marked as started.
            started = false;
            // The callback is read when the tick fires, so one set after start still receives the
            // tick.
            TimerCallbackDefaults callback = Timer.this.callback;
            if (callback != null) {
                callback.onTick();
            }
        }
    };

    public final void setCallback(TimerCallbackDefaults callback) {
        this.callback = callback;
    }

    public final boolean isStarted() {
        return started;
    }

    /** A running timer starts over, so its tick comes delayMs from now. */
    public final void start(long delayMs) {
        handler.removeCallbacks(tick);
        started = true;
        if (callback != null) {
            // onStart runs with started already true and before the new tick is posted.
            callback.onStart();
        }
        handler.postDelayed(tick, delayMs);
    }

    public final void restart(long delayMs) {
        // Drops any pending tick, then starts afresh, so onStart is called again before the new
        // delay.
        stop();
        start(delayMs);
    }

    public final void stop() {
        handler.removeCallbacks(tick);
        started = false;
    }
}
