package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads first from a pooled byte array and then from the wrapped stream. The array is handed back
 * to the pool as soon as it has been read to its end.
 * <p>
 * Otherwise, the user should release manually, by invoking {@link #close()}
 *
 */
public final class PooledBufferInputStream extends InputStream {

    private final BufferPool pool;
    private final InputStream stream;
    /**
     * Only bytes from position up to limit are valid. Null means the buffer was handed back, and
     * every call then goes to the wrapped stream.
     */
    private byte[] buffer;
    private int position;
    private final int limit;

    /**
     * Creates an InputStream that uses the specified byte[] as a source for reading data.
     */
    public PooledBufferInputStream(BufferPool pool, InputStream stream, byte[] buffer, int position, int limit) {
        this.pool = pool;
        this.stream = stream;
        this.buffer = buffer;
        this.position = position;
        this.limit = limit;
    }

    private void releaseBuffer() {
        if (buffer != null) {
            byte[] data = buffer;
            // Cleared before release, so a second call hands nothing back twice.
            buffer = null;
            BufferPool pool = this.pool;
            if (pool != null) {
                pool.release(data);
            }
        }
    }

    /**
     * Returns the number of bytes that can be read without blocking.
     */
    public int available() throws IOException {
        if (buffer != null) {
            // Counts only the pooled bytes left, not what the wrapped stream could add.
            return limit - position;
        }

        return stream.available();
    }

    /**
     * Hands the buffer back to the pool and closes the wrapped stream.
     */
    public void close() throws IOException {
        // The buffer goes back to the pool before the wrapped stream is closed.
        releaseBuffer();
        stream.close();
    }

    /**
     * Sets the current position in the stream to be read from later by calling the reset() method.
     */
    @Override
    public void mark(int readLimit) {
        // While pooled bytes remain, mark and reset do nothing and markSupported returns false.
        if (buffer == null) {
            stream.mark(readLimit);
        }
    }

    /**
     * Marks whether this stream supports the mark() and reset() methods.
     */
    @Override
    public boolean markSupported() {
        return buffer == null && stream.markSupported();
    }

    /**
     * Reads a single byte from this stream and returns it as an integer in the range from 0 to 255.
     */
    @Override
    public int read() throws IOException {
        if (buffer != null) {
            // A non-null buffer requires position < limit, because no bound is checked before
            // indexing.
            int readByte = buffer[position++] & 0xFF;
            if (position >= limit) {
                releaseBuffer();
            }
            return readByte;
        }
        return stream.read();
    }

    /**
     * Reads a specified maximum number of bytes from this stream and stores them in a byte array.
     */
    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * Reads a specified maximum number of bytes from this stream and stores them in a byte array.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (buffer != null) {
            int remaining = limit - position;
            // A read never runs on from the buffer into the stream. With 3 pooled bytes left and
            // len 10, it returns 3, and the next call reads the stream.
            if (len > remaining) {
                len = remaining;
            }
            System.arraycopy(buffer, position, b, off, len);
            position += len;
            if (position >= limit) {
                releaseBuffer();
            }
            return len;
        }
        return stream.read(b, off, len);
    }

    /**
     * Repositions the reading position to the mark.
     */
    @Override
    public void reset() throws IOException {
        if (buffer == null) {
            stream.reset();
        }
    }

    /**
     * Skips and discards a specified number of bytes from this stream.
     */
    @Override
    public long skip(long byteCount) throws IOException {
        long remaining = 0;

        if (buffer != null) {
            long bytesLeft = limit - position;
            // With 5 bytes left and a skip of 8, the buffer is released and 3 more are skipped on
            // the stream. The result is 5 plus what the stream skipped. An exact match also
            // releases the buffer.
            if (bytesLeft > byteCount) {
                position += (int) byteCount;
                return byteCount;
            }
            remaining = bytesLeft;
            releaseBuffer();
            byteCount -= remaining;
        }

        if (byteCount > 0) {
            remaining += stream.skip(byteCount);
        }

        return remaining;
    }
}
