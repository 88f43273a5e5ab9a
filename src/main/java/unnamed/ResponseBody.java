/*
 * Base type for an HTTP response body whose bytes come from a ByteSource. Subclasses supply the
 * length, the content type and the source. string() decodes the whole source and closes it
 * afterwards, even when decoding fails. Decoding uses the content type's charset, or UTF-8 when
 * there is no content type. The factory methods wrap an existing source, or copy a byte array into
 * a Buffer and wrap that.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public static ResponseBody create(final MediaType contentType, final long contentLength, final ByteSource source) {
        // A null source throws NullPointerException with the message "source == null".
        if (source != null) {
            return new ResponseBody() {

                @Override
                public MediaType contentType() {
                    return contentType;
                }

                @Override
                public long contentLength() {
                    return contentLength;
                }

                @Override
                public ByteSource source() {
                    return source;
                }
            };
        }
        throw new NullPointerException("source == null");
    }

    public static ResponseBody create(MediaType contentType, byte[] bArr) {
        Buffer buffer = new Buffer();
        buffer.write(bArr);
        // The length is the array size; for example, a 10-byte array reports contentLength 10.
        return create(contentType, (long) bArr.length, buffer);
    }

    private Charset charset() {
        MediaType contentType = contentType();
        return contentType != null ? contentType.charset(Util2.UTF_8) : Util2.UTF_8;
    }

    public final InputStream byteStream() {
        return source().inputStream();
    }

    public abstract long contentLength();

    public abstract MediaType contentType();

    @Override
    public void close() {
        Util2.closeQuietly(source());
    }

    public abstract ByteSource source();

    public final String string() {
        ByteSource source = source();
        try {
            // The content-type charset is passed to readBomAsCharset, and the charset it returns
            // is the one used to decode.
            return source.readStringIn(Util2.readBomAsCharset(source, charset()));
        } finally {
            Util2.closeQuietly(source);
        }
    }
}
