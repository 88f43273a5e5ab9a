package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

public class IoUtils {
    /**
     * Closes a {@link Closeable}, or does nothing if it's null.
     */
    public static void closeQuietly(Closeable closeable) {
        // An IOException from close is swallowed, so a failed flush during close goes unreported.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Unlike closeQuietly, is must not be null; close errors are still swallowed.
     */
    public static void closeInputQuietly(InputStream is) {
        try {
            is.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Reads everything from {@code in} and writes it to {@code out}.
     *
     * <b>Warning:</b> Neither {@code in} nor {@code out} are closed or flushed after use.
     *
     * @throws WriteException when writting fails.
     * @throws ReadException when reading fails.
     */
    public static void copy(InputStream in, OutputStream out) throws ReadException, WriteException {
        // 16 << 10 is 16384 bytes, a 16 KiB buffer.
        copy(in, out, 16 << 10);
    }

    /**
     * Reads everything from {@code in} and writes it to {@code out}.
     *
     * <b>Warning:</b> Neither {@code in} nor {@code out} are closed or flushed after use.
     *
     * @throws WriteException when writting fails.
     * @throws ReadException when reading fails.
     * 
     * @param bufferSize how many bytes to use as a copy buffer.
     */
    public static void copy(InputStream in, OutputStream out, int bufferSize)
            throws ReadException, WriteException {
        // bufferSize must be positive. A zero-length buffer makes read return 0 on every call, and
        // a negative size throws.
        copy(in, out, new byte[bufferSize]);
    }

    /**
     * Reads everything from {@code in} and writes it to {@code out}.
     *
     * <b>Warning:</b> Neither {@code in} nor {@code out} are closed or flushed after use.
     *
     * @throws WriteException when writting fails.
     * @throws ReadException when reading fails.
     *
     * @param buffer the buffer to use for copying.
     */
    public static void copy(InputStream in, OutputStream out, byte[] buffer)
            throws ReadException, WriteException {
        // Only -1 ends the loop; a read of 0 bytes writes nothing and reads again.
        while (true) {
            int redCount;

            // Read and write failures are wrapped separately so callers can tell which side
            // failed; both remain IOExceptions.
            try {
                redCount = in.read(buffer);
            } catch (IOException e) {
                throw new ReadException(e);
            }

            if (redCount == -1) break;

            try {
                out.write(buffer, 0, redCount);
            } catch (IOException e) {
                throw new WriteException(e);
            }
        }
    }

    static {
        // An input stream that always returns end-of-stream.
        new InputStream() {
            @Override
            public int read() {
                return -1;
            }

            @Override
            public int read(byte[] buffer) {
                return -1;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                return -1;
            }
        };

        // An output stream that silently discards all bytes.
        new OutputStream() {
            @Override
            public void write(byte[] buffer) {}
            @Override
            public void write(byte[] buffer, int offset, int length) {}
            @Override
            public void write(int oneByte) {}
        };
    }

    /**
     * Single parent for the exceptions that can be raised while reading or writing
     * during a copy of data streams.
     */
    public static abstract class StreamException extends IOException {
        private static final long serialVersionUID = 0L;

        public StreamException(IOException cause) {
            super(cause);
        }

        @Override
        public IOException getCause() {
            // The cast holds because the only constructor takes an IOException cause.
            return (IOException)super.getCause();
        }

        @Override
        public String getMessage() {
            // Uses the cause's own message rather than the cause's toString that Throwable(cause)
            // stores. A null message becomes "", so this never returns null.
            String message = super.getCause().getMessage();
            if (message == null) {
                message = "";
            }
            return message;
        }
    }

    /**
     * Thrown when an {@link InputStream}'s read operations fail during a {@link #copy(InputStream, OutputStream) copy} operation.
     */
    public static final class ReadException extends StreamException {
        private static final long serialVersionUID = 0L;

        public ReadException(IOException inputException) {
            super(inputException);
        }
    }

    /**
     * Thrown when an {@link OutputStream}'s write operations fail during a {@link #copy(InputStream, OutputStream) copy} operation.
     */
    public static final class WriteException extends StreamException {
        private static final long serialVersionUID = 0L;

        public WriteException(IOException outputException) {
            super(outputException);
        }
    }

    /**
     * Reads up to byteLimit bytes of an input stream, returning them as a byte array.
     *
     * <b>Warning:</b> <code>in</code> is not closed or flushed after use.
     *
     * @param in
     *            the stream to read. Closing is the caller's responsibility.
     *
     * @throws ReadException
     *             when reading from the input stream fails
     */
    public static byte[] toByteArray(InputStream in, int byteLimit)
            throws ReadException, WriteException {
        // Uses the same 16 KiB default buffer as copy.
        return toByteArray(in, byteLimit, new byte[16 << 10]);
    }

    /**
     * Reads up to byteLimit bytes of an input stream, returning them as a byte array.
     *
     * <b>Warning:</b> <code>in</code> is not closed or flushed after use.
     *
     * @param in
     *            the stream to read. Closing is the caller's responsibility.
     *
     * @throws ReadException
     *             when reading from the input stream fails
     */
    public static byte[] toByteArray(InputStream in, int byteLimit, byte[] buffer)
            throws ReadException, WriteException {
        // A negative byteLimit is rejected before any byte is read.
        if (byteLimit < 0) {
            throw new RuntimeException("'byteLimit' must be non-negative: " + byteLimit);
        }

        // At most byteLimit bytes are read and held in memory; the rest of the stream is left unread.
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
        while (byteArray.size() < byteLimit) {
            int redCount;
            try {
                redCount = in.read(buffer, 0, Math.min(buffer.length, byteLimit - byteArray.size()));
            } catch (IOException e) {
                throw new ReadException(e);
            }

            if (redCount == -1) break;

            byteArray.write(buffer, 0, redCount);
        }
        return byteArray.toByteArray();
    }

    public static Reader asUtf8Reader(InputStream in) {
        // Each reader gets its own decoder, because a decoder holds state and must not be shared.
        return new InputStreamReader(in, CodecUtil.UTF8.newDecoder());
    }
}
