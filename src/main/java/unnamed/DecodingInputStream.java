/*
 * Wraps a source stream and, on first use, hands it to a decoder, then serves every read, skip and
 * available call from the decoded stream. Decoding is lazy and happens at most once. Closing
 * releases the decoded stream, if one was made, and then the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

class DecodingInputStream extends InputStream {

    private final InputStream source;
    private final StreamDecoder decoder;
    /**
     * Stays null until the first read, skip or available call, so constructing the wrapper does no
     * decoding.
     */
    private InputStream decodedStream;

    public DecodingInputStream(final InputStream source, final StreamDecoder decoder) {
        this.source = source;
        this.decoder = decoder;
    }

    private void ensureDecoded() throws IOException {
        // Guards against decoding twice: once set, the same decoded stream is reused for the rest
        // of this object's life.
        if(decodedStream == null) {
            decodedStream = decoder.decode(source);
        }
    }

    @Override
    public int available() throws IOException {
        ensureDecoded();
        return decodedStream.available();
    }

    @Override
    public void close() throws IOException {
        try {
            if(decodedStream != null) {
                decodedStream.close();
            }
        } finally {
            // Runs in finally so the source is closed even when closing the decoded stream throws;
            // closing before any read closes only the source.
            source.close();
        }
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        ensureDecoded();
        return decodedStream.read();
    }

    @Override
    public int read(final byte[] b) throws IOException {
        ensureDecoded();
        return decodedStream.read(b);
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        ensureDecoded();
        return decodedStream.read(b, off, len);
    }

    @Override
    public long skip(final long n) throws IOException {
        ensureDecoded();
        return decodedStream.skip(n);
    }
}
