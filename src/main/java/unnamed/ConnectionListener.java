package unnamed;

/**
 * Listener for connection state, with the data source access of its parent interface.
 */
public interface ConnectionListener extends DataSourceHost {
    /**
     * Receives true when a connection is established and false when it is lost.
     */
    void onConnectionChanged(boolean connected);
}
