/*
 * Presents a single request line as an HTTP request, remembering its method and URI so the line
 * can be rebuilt with HTTP/1.1 whenever requestLine is null.
 */
package unnamed;

public class BasicRequestWrapper extends AbstractHttpRequest implements DataSource {
    private final String method;
    private final String uri;

    private UriRequest requestLine;

    public BasicRequestWrapper(final String method, final String uri, final ProtocolVersion ver) {
        this(new BasicRequestLine(method, uri, ver));
    }

    public BasicRequestWrapper(final UriRequest requestline) {
        super();
        requestLine = (UriRequest) ArgumentChecks.notNull(requestline, "Request line");
        this.method = requestline.getMethod();
        this.uri    = requestline.getUri();
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        return source().getProtocolVersion();
    }

    @Override
    public UriRequest source() {
        if (this.requestLine == null) {
            this.requestLine = new BasicRequestLine(method, uri, HttpVersion.HTTP_1_1);
        }
        return this.requestLine;
    }

    @Override
    public String toString() {
        // Reads the protocol version from the inherited protocolVersion field, not from the
        // request line that source() returns.
        return method + ' ' + uri + ' ' + protocolVersion;
    }
}
