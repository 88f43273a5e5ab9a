/*
 * Exception built on ExceptionBase's message and url, plus a timeout stored in milliseconds; the
 * two-argument form records a zero timeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class TimedSocketConfig extends ExceptionBase {

    private final static long serialVersionUID = 0L;

    private final long timeoutMillis;

    public TimedSocketConfig(String message, String url) {
        this(message, url, 0, TimeUnit.MILLISECONDS);
    }

    public TimedSocketConfig(String message, String url, long timeout, TimeUnit unit) {
        super(message, url);
        // TimeUnit.toMillis turns, for example, 2 SECONDS into 2000, saturates at Long.MAX_VALUE
        // on overflow, and a null unit throws NullPointerException here.
        this.timeoutMillis = unit.toMillis(timeout);
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}
