/*
 * Deprecated handle for a pending managed connection: a timed blocking get, or cancel.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

@Deprecated
public interface ConnectionFuture {
    public ManagedConnection2 get(long timeout, TimeUnit tunit)
            throws InterruptedException, RequestException2;

    public void cancel();
}
