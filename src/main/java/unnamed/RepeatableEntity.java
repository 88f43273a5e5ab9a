package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A wrapping entity that buffers its content in memory if the wrapped
 * entity is not repeatable or its content length is unknown.
 */
public class RepeatableEntity extends HttpEntityWrapper {

    private final byte[] content;

    /**
     * Creates a new buffered entity wrapper.
     *
     * @param wrapped the entity to buffer
     *
     * @throws java.io.IOException in case of an I/O error
     */
    public RepeatableEntity(final HttpEntity wrapped) throws IOException {
        super(wrapped);
        // The content is buffered only when the wrapped entity cannot be replayed or its length is
        // unknown (negative).
        if (!wrapped.isRepeatable() || wrapped.getContentLength() < 0) {
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            wrapped.writeTo(outputStream);
            outputStream.flush();
            // After buffering, the wrapped entity has already been consumed and only these bytes
            // are used.
            this.content = outputStream.toByteArray();
        } else {
            this.content = null;
        }
    }

    @Override
    public boolean isChunked() {
        // Buffered content has a known length, so it is never chunked.
        return this.content == null && super.isChunked();
    }

    @Override
    public InputStream getContent() {
        // Each call gives a new stream over the buffer, so the content can be read more than once.
        return this.content != null ? new ByteArrayInputStream(this.content) : super.getContent();
    }

    @Override
    public long getContentLength() {
        return this.content != null ? this.content.length : super.getContentLength();
    }

    /**
     * Tells that this entity is repeatable.
     *
     * @return <code>true</code>
     */
    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public boolean isStreaming() {
        return this.content == null && super.isStreaming();
    }

    /**
     * Writes the buffered content to the output stream, or delegates
     * to the wrapped entity if nothing was buffered.
     */
    @Override
    public void writeTo(final OutputStream out) throws IOException {
        Args.notNull(out, "Output stream");
        if (this.content != null) {
            out.write(this.content);
        } else {
            super.writeTo(out);
        }
    }

}
