package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream wrapper that lets a {@link StreamTypeChecker} decide whether the
 * wrapped stream is closed on end of stream, on release and on close.
 */
 public class ReleasingInputStream extends InputStream
                                    implements ReleaseTrigger {

    /** The wrapped low-level stream. */
    protected InputStream wrapped;

    /** Indicates whether this stream is closed */
    private boolean closed;

    /** Decides whether the wrapped stream gets closed; may be null. */
    private final StreamTypeChecker releaseTrigger;

    /**
     * Creates a new wrapper for the given stream.
     *
     * @param in      the wrapped stream
     * @param trigger the checker that decides about closing, may be null
     */
    public ReleasingInputStream(final InputStream in,
                                final StreamTypeChecker trigger) {
        Args.notNull(in, "Wrapped stream");
        wrapped = in;
        closed = false;
        releaseTrigger = trigger;
    }

    @Override
    public int available() throws IOException {
        // A released or drained stream reports zero bytes, as available must not return a negative
        // count.
        int a = 0; // not -1
        if (ensureOpen()) {
            try {
                a = wrapped.available();
            } catch (final IOException ex) {
                // Any read error drops the wrapped stream before rethrowing, so later reads see
                // end of stream.
                releaseConnection();
                throw ex;
            }
        }
        return a;
    }

    @Override
    public void abortConnection() throws IOException {
        // Marked closed first, so further reads throw even though the stream is released rather
        // than closed.
        closed = true;
        releaseConnection();
    }

    /**
     * Detects the end of the underlying stream and then drops it,
     * closing it unless the checker says otherwise.
     *
     * @param eof    result of the stream operation, negative if EOF is reached
     *
     * @throws IOException in case of an IO problem
     */
    protected void handleEndOfStream(final int eof) throws IOException {
        if ((wrapped != null) && (eof < 0)) {
            try {
                boolean scow = true;
                if (releaseTrigger != null) {
                    scow = releaseTrigger.shouldCloseOnEnd(wrapped);
                }
                if (scow) {
                    wrapped.close();
                }
            } finally {
                // Cleared in finally so a failing close still detaches the stream and no second
                // close is attempted.
                wrapped = null;
            }
        }
    }


    /**
     * Drops the underlying stream after a read error or an abort,
     * closing it unless the checker says otherwise.
     *
     * @throws IOException in case of an IO problem
     */
    protected void releaseConnection() throws IOException {
        if (this.wrapped != null) {
            try {
                boolean scrc = true;
                if (releaseTrigger != null) {
                    scrc = releaseTrigger.shouldRelease(wrapped);
                }
                if (scrc) {
                    wrapped.close();
                }
            } finally {
                // Cleared even when close throws, so release happens at most once.
                wrapped = null;
            }
        }
    }


    @Override
    public void close() throws IOException {
        // Set before closing so a failing closeConnection still blocks further reads.
        closed = true;
        closeConnection();
    }

    /**
     * Drops the underlying stream when this stream is closed,
     * closing it unless the checker says otherwise.
     *
     * @throws IOException in case of an IO problem
     */
    protected void closeConnection() throws IOException {
        if (this.wrapped != null) {
            try {
                boolean scrc = true;
                if (releaseTrigger != null) {
                    scrc = releaseTrigger.shouldClose(wrapped);
                }
                if (scrc) {
                    wrapped.close();
                }
            } finally {
                wrapped = null;
            }
        }
    }

    /**
     * Throws after close or abort; returns false once the wrapped stream is dropped, which readers
     * treat as end of stream.
     */
    protected boolean ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("Attempted read on closed stream.");
        }
        return (this.wrapped != null);
    }

    @Override
    public int read() throws IOException {
        int l = -1;
        if (ensureOpen()) {
            try {
                l = wrapped.read();
                // A negative result means end of stream and releases the wrapped stream right
                // away, without waiting for close.
                handleEndOfStream(l);
            } catch (final IOException ex) {
                releaseConnection();
                throw ex;
            }
        }
        return l;
    }

    @Override
    public int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        // Stays -1 when the wrapped stream is already dropped, so callers see end of stream.
        int l = -1;
        if (ensureOpen()) {
            try {
                l = wrapped.read(b, off, len);
                handleEndOfStream(l);
            } catch (final IOException ex) {
                releaseConnection();
                throw ex;
            }
        }
        return l;
    }

}
