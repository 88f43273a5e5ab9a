package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A pending request for a {@link ManagedConnection}.
 */
@Deprecated
public interface ConnectionRequest {

    /**
     * Waits for the requested connection.
     *
     * @param timeout       the timeout
     * @param unit          the unit for the timeout
     *
     * @throws InterruptedException         if the calling thread is interrupted
     * @throws ConnectionTimeoutException   if no connection was obtained in time
     *
     * @return  the requested connection
     */
    ManagedConnection awaitConnection(long timeout, TimeUnit unit)
            throws InterruptedException, ConnectionTimeoutException;

    /**
     * Cancels the request for a connection.
     */
    void cancelRequest();
}
