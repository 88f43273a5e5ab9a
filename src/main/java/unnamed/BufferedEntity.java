/*
 * Wraps a body entity so that its content is read through a DecodingInputStream built with the
 * given stream wrapper. For a streaming entity the decoded stream is created once and then reused.
 * For any other entity each getContent call builds a new one. The length is always reported as -1
 * (unknown), and there are no trailers.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BufferedEntity extends EntityWrapper {

    private final StreamWrapper bufferProvider;
    private InputStream bufferedContent;

    public BufferedEntity(
        final BodyEntity wrapped, final StreamWrapper bufferProvider
    ) {
        super(wrapped);
        this.bufferProvider = bufferProvider;
    }

    private InputStream wrapContent() {
        return new DecodingInputStream(wrappedEntity.getContent(), bufferProvider);
    }

    @Override
    public HeaderElement getTrailers() {
        return null;
    }

    @Override
    public InputStream getContent() {
        if (wrappedEntity.isStreaming()) {
            if (bufferedContent == null) {
                bufferedContent = wrapContent();
            }
            return bufferedContent;
        } else {
            return wrapContent();
        }
    }

    @Override
    public long getContentLength() {
        return -1;
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        Args.notNull(outstream, "Output stream");
        final InputStream instream = getContent();
        try {
            // Copies in 2048-byte chunks until read returns -1. The input is closed even if a
            // write fails, but the output stream is left open for the caller.
            final byte[] buffer = new byte[2048];
            int l;
            while ((l = instream.read(buffer)) != -1) {
                outstream.write(buffer, 0, l);
            }
        } finally {
            instream.close();
        }
    }
}
