/*
 * Wraps a streaming response entity so the connection behind it is settled when the body is
 * finished: a normal end, close or write releases the connection if it can be reused, failures
 * shut it down, and closeConnection runs in every case. wrap installs the proxy only for streaming
 * entities that have a connection holder. getContent returns a ReleasingInputStream with this
 * proxy as its callback.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

class ResponseEntityProxy extends EntityWrapper implements StreamTypeChecker {

    private final ConnectionHolder connectionHolder;

    ResponseEntityProxy(final BodyEntity entity, final ConnectionHolder connectionHolder) {
        super(entity);
        this.connectionHolder = connectionHolder;
    }

    public static void wrap(final EntityHolder response, final ConnectionHolder connectionHolder) {
        final BodyEntity entity = response.getEntity();
        // Non-streaming or null entities, or a missing holder, leave the response unchanged.
        if (entity != null && entity.isStreaming() && connectionHolder != null) {
            response.setEntity(new ResponseEntityProxy(entity, connectionHolder));
        }
    }

    private void abort() {
        if (connectionHolder != null) {
            connectionHolder.shutdown();
        }
    }

    private void closeConnection() {
        if (connectionHolder != null) {
            connectionHolder.close();
        }
    }

    public void release() {
      if (connectionHolder != null) {
            connectionHolder.releaseIfReusable();
        }
    }

    @Override
    public boolean onEof(final InputStream stream) throws IOException {
        try {
            if (stream != null) {
                stream.close();
            }
            // Release follows the stream close; if either throws an IOException or
            // RuntimeException, the connection is shut down before the exception is rethrown.
            release();
        } catch (final IOException ex) {
            abort();
            throw ex;
        } catch (final RuntimeException ex) {
            abort();
            throw ex;
        } finally {
            closeConnection();
        }
        return false;
    }

    @Override
    public boolean onClose(final InputStream stream) throws IOException {
        try {
            // Computed before closing: a SocketException is rethrown only if the connection was
            // still unreleased, and is swallowed otherwise.
            final boolean releaseRequired = connectionHolder != null && !connectionHolder.isReleased();
            try {
                if (stream != null) {
                    stream.close();
                }
                release();
            } catch (final SocketException ex) {
                if (releaseRequired) {
                    throw ex;
                }
            }
        } catch (final IOException ex) {
            abort();
            throw ex;
        } catch (final RuntimeException ex) {
            abort();
            throw ex;
        } finally {
            closeConnection();
        }
        return false;
    }

    @Override
    public boolean onAbort(final InputStream stream) {
        // On abort the connection is only closed, without any attempt to release it.
        closeConnection();
        return false;
    }

    @Override
    public void releaseResources() {
       release();
    }

    @Override
    public InputStream getContent() {
        return new ReleasingInputStream(wrappedEntity.getContent(), this);
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public String toString() {
        return "ResponseEntityProxy{" + wrappedEntity + '}';
    }

    @Override
    public void writeTo(final OutputStream outStream) throws IOException {
        try {
            // A null stream skips writing but still releases the connection.
            if (outStream != null) {
                wrappedEntity.writeTo(outStream);
            }
            release();
        } catch (final IOException ex) {
            abort();
            throw ex;
        } catch (final RuntimeException ex) {
            abort();
            throw ex;
        } finally {
            closeConnection();
        }
    }
}
