package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Deprecated. Hands out connection requests per route and closes idle connections.
 */
@Deprecated
public interface ConnectionManager {

    /**
     * Requests a connection.
     *
     * @param route     route of the connection.
     * @param state     of the connection
     *
     * @return  a connection request
     */
    public ConnectionRequest requestConnection(Repository route, Object state);

    /**
     * Closes connections idle longer than idletime, measured in tunit.
     */
    public void closeIdleConnections(ManagedConnection2 conn, long idletime, TimeUnit tunit);

    /**
     * Shuts down this connection manager.
     */
    public void shutdown();

    /**
     * Gets the request options.
     *
     * @return Request options
     */
    public RequestOptions getParams();
}
