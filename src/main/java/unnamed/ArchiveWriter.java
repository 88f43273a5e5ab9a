/*
 * Streams bytes through GZIP compression into a wrapped ByteWriter. An anonymous OutputStream
 * adapts that ByteWriter for GZIPOutputStream, so every compressed byte and the final close reach
 * the wrapped writer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * A {@link ByteWriter} that GZIP-compresses what it is given into another ByteWriter; the
 * counterpart of {@link GzipStreamReader} for compressed backups.
 */
public final class ArchiveWriter implements ByteWriter {
    private final GZIPOutputStream gzipStream;

    public ArchiveWriter(final ByteWriter writer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The GZIPOutputStream constructor writes the GZIP header at once. The wrapped writer
        // therefore receives bytes before any write here, and its failures surface from this
        // constructor.
        this.gzipStream = new GZIPOutputStream(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                writer.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                writer.write(b, off, len);
            }

            @Override
            public void close() throws IOException {
                writer.close();
            }
        });
    }

    @Override
    public int write(int value) throws IOException {
        gzipStream.write(value);
        // The return counts the uncompressed bytes taken in, not the compressed bytes written.
        return 1;
    }

    @Override
    public int write(byte[] buffer, int offset, int size) throws IOException {
        gzipStream.write(buffer, offset, size);
        return size;
    }

    @Override
    public void close() throws IOException {
        gzipStream.close();
    }
}
