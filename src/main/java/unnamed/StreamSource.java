/*
 * Wraps one InputStream as an AssetStream. consume drains it into a ByteWriter, while read and
 * close pass straight through. Because consume closes the stream, it must be the last call made on
 * the object.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads bytes from an input stream: an asset, a file opened by DatabaseFile.openChannel, a
 * download.
 */
public final class StreamSource implements AssetStream {
    private final InputStream stream;

    public StreamSource(InputStream stream) {
        this.stream = stream;
    }

    public InputStream getStream() {
        return stream;
    }

    /**
     * Copies everything left in the stream into the writer, then closes both.
     */
    @Override
    public boolean consume(ByteWriter writer) throws IOException {
        try {
            // Copies in 8192-byte chunks, so memory use stays fixed whatever the stream's length.
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream, which ends the loop. With a non-empty
            // buffer, a conforming stream never returns 0.
            while ((count = stream.read(buffer, 0, buffer.length)) > 0) {
                writer.write(buffer, 0, count);
            }
            return true;
        } finally {
            // The finally block runs even when read or write throws, so a failed copy still closes
            // both. The writer is closed first.
            writer.close();
            stream.close();
        }
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            return stream.read(b, off, len);
        } catch (IOException e) {
            // This overload declares no IOException, so a read error surfaces as a
            // RuntimeException wrapping the original.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
