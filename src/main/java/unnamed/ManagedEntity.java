package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

/**
 * Entity wrapper that hands its managed connection back once the
 * content has been consumed, closed or aborted.
 */
@Deprecated
public class ManagedEntity
        extends EntityWrapper
        implements IOAction, StreamTypeChecker {

    /**
     * Set to null once the connection is released or closed. Every handler checks for null, so
     * later calls do nothing.
     */
    protected ManagedConnection2 connection;

    protected final boolean shutdownOnClose;

    /**
     * Creates a new entity wrapper.
     *
     * @param entity           the entity to wrap
     * @param conn             the connection in the manager
     * @param shutdownOnClose  {@code true} if the connection should be marked non-reusable
     *                         when the content is done,
     *                         {@code false} if it should be marked reusable
     */
    public ManagedEntity(final BodyEntity entity,
                         final ManagedConnection2 conn,
                         final boolean shutdownOnClose) {
        super(entity);
        Args.requireNotNull(conn, "Connection");
        this.connection = conn;
        this.shutdownOnClose = shutdownOnClose;
    }

    /**
     * Reads the connection once; with none attached, nothing is consumed or marked. Release runs
     * even when consuming or marking throws.
     */
    private void finishResponse() throws IOException {
        final ManagedConnection2 conn = connection;
        if (conn == null) {
            return;
        }
        try {
            if (this.shutdownOnClose) {
                ContentUtils.consume(wrappedEntity);
                this.connection.markNonReusable();
            } else {
                conn.markReusable();
            }
        } finally {
            releaseConnection();
        }
    }

    /**
     * Called at end of stream. With shutdownOnClose, the stream is closed before the connection is
     * marked non-reusable. The connection is released either way.
     */
    public boolean eofDetected(InputStream wrapped) throws IOException {
        try {
            if (connection != null) {

                if (shutdownOnClose) {
                    wrapped.close();
                    connection.markNonReusable();
                } else {
                    connection.markReusable();
                }
            }
        } finally { // ensure releaseConnection is called
            releaseConnection();
        }
        return false;
    }

    /**
     * The connection is detached even if closing it throws, so a second close does nothing.
     */
    public void close() throws IOException {
        final IOAction conn = connection;
        if (conn != null) try {
            conn.close();
        } finally {
            this.connection = null;
        }
    }

    public boolean streamClosed(final InputStream wrapped)
            throws IOException {

        try {
            if (connection != null) {

                if (shutdownOnClose) {
                    // a socket error on close is only reported if the connection was open before
                    boolean valid = connection.isOpen();
                    try {
                        wrapped.close();
                        connection.markNonReusable();
                    } catch (SocketException ex) {
                        if (valid) {
                            throw ex;
                        }
                    }

                } else {
                    connection.markReusable();
                }
            }
        } finally { // ensure releaseConnection is called
            releaseConnection();
        }
        return false;
    }

    /**
     * Closes the connection but leaves it attached, so a later release can still reach it.
     */
    public boolean streamAborted(final InputStream wrapped)
            throws IOException {

        final IOAction conn = this.connection;
        if (conn != null) {
            conn.close();
        }
        return false;
    }

    /**
     * Finishes the response: the connection is either marked as reusable
     * (if {@link #shutdownOnClose} is {@code false})
     * or consumed and marked non-reusable (otherwise). In either case, the
     * connection is released and detached.
     * <p>
     * Called automatically if {@link #writeTo writeTo} is called.
     * </p>
     */
    @Deprecated
    public void consumeContent() throws IOException {
        finishResponse();
    }

    /** Releases the connection and detaches it from this entity. */
    protected void releaseConnection() {
        final IOAction conn = this.connection;
        if (conn != null) {
            try {
                conn.release();
            } finally {
                this.connection = null;
            }
        }
    }

    /**
     * Each call wraps a fresh stream that reports its end, close or abort back to this entity.
     */
    public InputStream getContent() {
        return new ReleasingInputStream(wrappedEntity.getContent(), this);
    }

    public boolean isRepeatable() {
        return false;
    }

    /**
     * The response is finished only after a complete write. If writing throws, the connection
     * stays attached.
     */
    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        super.writeTo(outstream);
        finishResponse();
    }

}
