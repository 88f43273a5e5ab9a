/*
 * Describes a message body: its length, content type and encoding headers, whether it is
 * repeatable, chunked or streaming, and how to read it as an input stream or write it to an output
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface BodyEntity {
    boolean isRepeatable();

    boolean isChunked();

    long getContentLength();

    Header getContentType();

    Header getContentEncoding();

    InputStream getContent();

    void writeTo(OutputStream out) throws IOException;

    boolean isStreaming();

    @Deprecated
    void consumeContent() throws IOException;
}
