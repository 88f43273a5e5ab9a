/*
 * Passes single bytes and byte ranges to the wrapped stream, returns the count written, and closes
 * that stream on close.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bytes to an output stream, such as a file opened by DatabaseFile.openStream.
 */
public final class OutputFile implements ByteWriter {
    private final OutputStream stream;

    public OutputFile(OutputStream stream) {
        this.stream = stream;
    }

    @Override
    public int write(int value) throws IOException {
        stream.write(value);
        // Reports 1, for the single byte just written.
        return 1;
    }

    @Override
    public int write(byte[] buffer, int offset, int size) throws IOException {
        stream.write(buffer, offset, size);
        // Reports the full size, because OutputStream.write either writes the whole range or
        // throws.
        return size;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
