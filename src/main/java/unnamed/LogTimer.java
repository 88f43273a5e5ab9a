package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Logs the amount of time elapsed between {@link #start} and {@link #stop} if the log tag has at
 * least the VERBOSE log level. If the log tag level is not high enough, nothing is logged.
 */
public class LogTimer {
  private final String label;
    private final String logTag;
    private final boolean loggingDisabled;

    private long startTime;
    private long elapsed;

    /**
     * @param label an identifying label for this timer.
     * @param logTag the log tag to use for LOG.v messages.
     */
    public LogTimer(String label, String logTag) {
        this.label = label;
        this.logTag = logTag;
        // Loggability is checked once, so later changes to the tag's level are not seen.
        this.loggingDisabled = !Log.isLoggable(this.logTag, Log.VERBOSE);
    }

    /** Starts the timer. */
    public void start() {
        synchronized (this) {
            if (loggingDisabled) {
                return;
            }
            // Resetting elapsed lets stop log again after each new start.
            elapsed = 0;
            startTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Stops the timer and logs the time elapsed.
     *
     * <p>Does nothing if this timer was already stopped.
     */
    public void stop() {
        synchronized (this) {
            if (loggingDisabled) {
                return;
            }
            // A nonzero elapsed means already stopped. If stop falls in the same millisecond as
            // start, elapsed stays 0 and a second stop logs again.
            if (elapsed != 0) {
                return;
            }
            elapsed = SystemClock.elapsedRealtime() - startTime;
            logElapsed();
        }
    }

    private void logElapsed() {
        Log.v(logTag, label + ": " + elapsed + "ms");
    }
}
