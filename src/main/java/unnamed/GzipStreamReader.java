package unnamed;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * An {@link AssetStream} that reads the GZIP-decompressed content
 * of another {@link AssetStream}.
 */
public final class GzipStreamReader implements AssetStream {

    private final GZIPInputStream gzipStream;
    private final StreamSource reader;

    /**
     * Creates a new decompression stream wrapper.
     *
     * @param gsStream the compressed stream source
     * @throws IOException if fail to initialize compression input
     */
    public GzipStreamReader(AssetStream gsStream) throws IOException {
        Intrinsics.checkNotNullParameter(gsStream, "gsStream");
        // GZIPInputStream reads the GZIP header here. A non-GZIP or truncated source fails with
        // IOException at construction.
        this.gzipStream = new GZIPInputStream(StreamsKt2.toInputStream(gsStream));
        // All reads go through reader, which wraps the decompressing stream rather than the raw
        // input.
        this.reader = new StreamSource(gzipStream);
    }

    public final GZIPInputStream getGzipStream() {
        return gzipStream;
    }

    @Override
    public boolean consume(ByteWriter output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        return reader.consume(output);
    }

    @Override
    public void close() throws IOException {
        // Closing goes through reader, which wraps gzipStream.
        reader.close();
    }

    @Override
    public int read() throws IOException {
        return reader.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        return reader.read(buffer, offset, length);
    }
}
