package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link InputStream} backed by a {@link ReadableSource}
 * that is used for data transfer associated with an
 * {@link ReadableSource}.
 */
public class SessionInputStream extends InputStream {

    private final ReadableSource sessionBuffer;
    private boolean closed = false;

    /**
     * Creates a new stream over a session input buffer.
     *
     * @param buffer the session input buffer.
     */
    public SessionInputStream(final ReadableSource buffer) {
        super();
        Args.notNull(buffer, "Session input buffer");
        this.sessionBuffer = buffer;
    }

    @Override
    public int available() {
        final ReadableSource buffer = this.sessionBuffer;
        // Only a LengthKnownSource can report buffered bytes. Any other source reports 0, which is
        // a valid estimate.
        if (buffer instanceof LengthKnownSource) {
            final LengthKnownSource lengthKnownBuffer = (LengthKnownSource) buffer;
            return lengthKnownBuffer.length();
        } else {
            return 0;
        }
    }

    @Override
    public void close() {
        // Only this stream is marked closed. The underlying buffer is left open.
        this.closed = true;
    }

    @Override
    public int read() throws IOException {
        // After close, reads report end of stream (-1) instead of throwing.
        return this.closed ? -1 : this.sessionBuffer.read();
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        return this.closed ? -1 : this.sessionBuffer.read(b, off, len);
    }

}
