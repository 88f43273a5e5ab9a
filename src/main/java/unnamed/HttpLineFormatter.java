/*
 * Writes HTTP request lines, status lines and headers as text into a ReadBuffer. Each public
 * format method checks its argument and gets a buffer from initBuffer, which passes the caller's
 * buffer on or creates new ReadBuffer(64). It then hands that buffer to a protected doFormat step
 * that subclasses can override. formatProtocolVersion is shared by the request and status forms.
 * Each doFormat step first computes the length of its output and passes that number to the buffer,
 * then appends the parts. DEFAULT is a shared ready-made instance.
 */
package unnamed;

public class HttpLineFormatter implements Modifier {
    public static final HttpLineFormatter DEFAULT;

    static {
        new HttpLineFormatter();
        DEFAULT = new HttpLineFormatter();
    }

    // protocol name plus '/', '.' and one digit for each version part
    protected int estimateProtocolVersionLength(ProtocolVersion protocolVersion) {
        return protocolVersion.c().length() + 4;
    }

    public ReadBuffer formatProtocolVersion(ReadBuffer buffer, ProtocolVersion version) {
        Args.a(version, "Protocol version");
        int estimateProtocolVersionLength = estimateProtocolVersionLength(version);
        // A null buffer gets a new one built from the estimate, so the method also works on its
        // own. doFormatRequestLine and doFormatStatusLine call it after appending their leading
        // parts.
        if (buffer == null) {
            buffer = new ReadBuffer(estimateProtocolVersionLength);
        } else {
            buffer.a(estimateProtocolVersionLength);
        }
        buffer.a(version.c());
        buffer.a('/');
        buffer.a(Integer.toString(version.a()));
        buffer.a('.');
        buffer.a(Integer.toString(version.b()));
        return buffer;
    }

    protected ReadBuffer initBuffer(ReadBuffer buf) {
        if (buf != null) {
            buf.b();
        } else {
            buf = new ReadBuffer(64);
        }
        return buf;
    }

    @Override
    public ReadBuffer formatRequestLine(ReadBuffer buffer, UriRequest requestLine) {
        Args.a(requestLine, "Request line");
        ReadBuffer initBuffer = initBuffer(buffer);
        doFormatRequestLine(initBuffer, requestLine);
        return initBuffer;
    }

    protected void doFormatRequestLine(ReadBuffer buffer, UriRequest requestLine) {
        String method = requestLine.getMethod();
        String uri = requestLine.getUri();
        // For method "GET", uri "/index.html" and a protocol estimate of 8, this gives 3+1+11+1+8
        // = 24.
        buffer.a(method.length() + 1 + uri.length() + 1 + estimateProtocolVersionLength(requestLine.getProtocolVersion()));
        buffer.a(method);
        buffer.a(' ');
        buffer.a(uri);
        buffer.a(' ');
        formatProtocolVersion(buffer, requestLine.getProtocolVersion());
    }

    public ReadBuffer formatStatusLine(ReadBuffer buffer, NamedSource statusLine) {
        Args.a(statusLine, "Status line");
        ReadBuffer initBuffer = initBuffer(buffer);
        doFormatStatusLine(initBuffer, statusLine);
        return initBuffer;
    }

    protected void doFormatStatusLine(ReadBuffer buffer, NamedSource statusLine) {
        // The protocol estimate, plus a space, three digits for the count and another space. With
        // an estimate of 8 and reason "OK", the total is 8+5+2 = 15.
        int estimateProtocolVersionLength = estimateProtocolVersionLength(statusLine.getSource()) + 1 + 3 + 1;
        String reason = statusLine.getName();
        if (reason != null) {
            estimateProtocolVersionLength += reason.length();
        }
        buffer.a(estimateProtocolVersionLength);
        formatProtocolVersion(buffer, statusLine.getSource());
        buffer.a(' ');
        buffer.a(Integer.toString(statusLine.getCount()));
        buffer.a(' ');
        // With a null reason the line still ends in the space written after the count.
        if (reason != null) {
            buffer.a(reason);
        }
    }

    @Override
    public ReadBuffer formatHeader(ReadBuffer buffer, HeaderElement header) {
        ReadBuffer readBuffer;
        Args.a(header, "Header");
        // A FormattedHeader supplies its own buffer from a(). In that case the caller's buffer is
        // neither written nor returned.
        if (header instanceof FormattedHeader) {
            readBuffer = ((FormattedHeader) header).a();
        } else {
            readBuffer = initBuffer(buffer);
            doFormatHeader(readBuffer, header);
        }
        return readBuffer;
    }

    protected void doFormatHeader(ReadBuffer buffer, HeaderElement header) {
        String name = header.getName();
        String value = header.getValue();
        // The name plus ": ". For example "Accept" with value "text/html" gives 6+2+9 = 17.
        int length = name.length() + 2;
        if (value != null) {
            length += value.length();
        }
        buffer.a(length);
        buffer.a(name);
        buffer.a(": ");
        if (value != null) {
            buffer.a(buffer.length() + value.length());
            int length2 = value.length();
            for (int i = 0; i < length2; i++) {
                char charAt = value.charAt(i);
                // line breaks and other vertical whitespace become plain spaces
                if (charAt == 11 || charAt == 12 || charAt == 13 || charAt == 10) {
                    charAt = ' ';
                }
                buffer.a(charAt);
            }
        }
    }
}
