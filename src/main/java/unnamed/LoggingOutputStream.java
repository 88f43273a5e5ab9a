/*
 * Wraps a RequestParams so every line and byte goes to the delegate first and, only while the
 * OutputTap reports active, is also copied to the tap. Copied lines get a CRLF terminator and are
 * encoded in the given charset, which defaults to UTF-8; raw bytes are copied unchanged. Flush and
 * request info go to the delegate alone.
 */
package unnamed;

import java.io.IOException;

/**
 * Wrapper around a {@link RequestParams} that copies everything written through it
 * to an {@link OutputTap} while that tap is active.
 */
@Deprecated
public class LoggingOutputStream implements RequestParams {

    private final RequestParams delegate;
    private final OutputTap logWriter;
    private final String charset;

    public LoggingOutputStream(final RequestParams delegate, final OutputTap logWriter, final String encoding) {
        this.delegate = delegate;
        this.logWriter = logWriter;
        // A null encoding falls back to the UTF-8 charset name.
        this.charset = encoding == null ? Charsets.UTF_8.name() : encoding;
    }

    @Override
    public StreamMetadata getRequestInfo()
    {
        return this.delegate.getRequestInfo();
    }

    @Override
    public void writeLine(final String s) throws IOException {
        // The delegate is written first, so if it throws, nothing is copied to the tap.
        this.delegate.writeLine(s);
        if (this.logWriter.isActive()) {
            final String s2 = s + "\r\n";
            this.logWriter.write(s2.getBytes(this.charset));
        }
    }

    @Override
    public void writeLine(final ReadBuffer readBuffer) throws IOException {
        this.delegate.writeLine(readBuffer);
        if (this.logWriter.isActive()) {
            // Bytes up to length are decoded with the platform default charset and then re-encoded
            // in charset; a length of 5 copies bytes 0 to 4.
            final String s = new String(readBuffer.getBytes(), 0, readBuffer.length()) + "\r\n";
            this.logWriter.write(s.getBytes(this.charset));
        }
    }

    @Override
    public void flush() throws IOException {
        // Flush does not reach the tap.
        this.delegate.flush();
    }

    @Override
    public void write(final int n) throws IOException {
        this.delegate.write(n);
        if (this.logWriter.isActive()) {
            this.logWriter.write(n);
        }
    }

    @Override
    public void write(final byte[] array, final int n, final int n2) throws IOException {
        this.delegate.write(array, n, n2);
        if (this.logWriter.isActive()) {
            this.logWriter.write(array, n, n2);
        }
    }
}
