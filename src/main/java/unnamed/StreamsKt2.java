/*
 * Adapts an AssetStream into a java.io.InputStream so it can be handed to APIs that take one.
 * Single reads, bulk reads and close all go straight to the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Streams of the app's own kinds as java.io streams.
 */
public final class StreamsKt2 {
    private StreamsKt2() {
    }

    /** An InputStream that reads from the asset stream and closes it when closed. */
    public static final InputStream toInputStream(final AssetStream stream) {
        Intrinsics.checkNotNullParameter(stream, "$this$toInputStream");
        return new InputStream() {
            @Override
            public int read() throws IOException {
                return stream.read();
            }

            @Override
            public int read(byte[] b, int off, int len) {
                // Bulk reads are forwarded too, so InputStream's default byte-by-byte loop is not
                // used. When the source is a StreamSource, an IOException here arrives wrapped in
                // a RuntimeException.
                return stream.read(b, off, len);
            }

            @Override
            public void close() throws IOException {
                stream.close();
            }
        };
    }
}
