/*
 * Wraps a DataSource request so its URI can be replaced on the wrapper. The constructor copies
 * params and all headers, then takes the URI and method either from a RequestInfo2 or by parsing
 * the request line. source() rebuilds a request line from the current fields. reset() puts back
 * the original's headers. execCount is a counter that callers raise with incrementExecCount.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Wrapper class for {@link DataSource} instances.
 */
@Deprecated
public class HttpRequestWrapper extends BaseCall implements RequestInfo2 {

    private final DataSource original;

    private ProtocolVersion headers;
    private URI uri;
    private String method;
    private int execCount;

    public HttpRequestWrapper(final DataSource request) throws BaseException2 {
        super();
        Args.notNull(request, "HTTP request");
        this.original = request;
        setParams(request.getParams());
        setHeaders(original.getAllHeaders());
        // A RequestInfo2 already holds a parsed URI, so no parsing happens. headers stays null so
        // that getHeaders derives the version from params.
        if (request instanceof RequestInfo2) {
            this.uri = ((RequestInfo2) request).getUri();
            this.method = ((RequestInfo2) request).getMethod();
            this.headers = null;
        } else {
            final UriRequest requestLine = request.source();
            try {
                this.uri = new URI(requestLine.getUri());
            } catch (final URISyntaxException ex) {
                throw new BaseException2("Invalid request URI: " + requestLine.getUri(), ex);
            }
            this.method = requestLine.getMethod();
            this.headers = request.getHeaders();
        }
        this.execCount = 0;
    }

    @Override
    public ProtocolVersion getHeaders() {
        // The version is derived from params only once, then cached. It is also derived here when
        // the request's own getHeaders returned null.
        if (this.headers == null) {
            this.headers = ProtocolParams.getVersion(getParams());
        }
        return this.headers;
    }

    /**
     * Set new URI in the enclosing method request message.
     * @param uri new request URI.
     */
    public void setUri(final URI uri) {
        this.uri = uri;
    }

    @Override
    public String getMethod() {
        return this.method;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public UriRequest source() {
        final ProtocolVersion header = getHeaders();
        String uri = this.uri != null ? this.uri.toASCIIString(): null;
        // A null or empty URI becomes "/". For example, after setUri(null) the rebuilt request
        // line targets "/".
        if (uri == null || uri.isEmpty()) {
            uri = "/";
        }
        return new BasicUriRequest(getMethod(), uri, header);
    }

    @Override
    public URI getUri() {
        return this.uri;
    }

    public int getExecCount() {
        return this.execCount;
    }

    public DataSource getOriginal() {
        return this.original;
    }

    public void incrementExecCount() {
        this.execCount++;
    }

    public boolean isRepeatable() {
        return true;
    }

    public void reset() {
        // Clears the current headers before re-adding the original's. Headers added on the wrapper
        // are therefore dropped rather than kept beside duplicates.
        headerGroup.clear();
        setHeaders(original.getAllHeaders());
    }

}
