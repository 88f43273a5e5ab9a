/*
 * Holds a request's URI, a RequestConfig that getModel exposes, and optional RequestOptions.
 * source() builds a BasicRequest from the subclass's method, the URI in ASCII form and the options
 * in effect.
 */
package unnamed;

import java.net.URI;

public abstract class BaseRequest2 extends CancellableCall implements RequestInfo2, HasModel {
    private URI uri;
    private RequestConfig protocolVersion;
    private RequestOptions config;

    @Override
    public RequestOptions getConfig() {
        // When no options were set, or after setConfig(null), they are rebuilt from getParams() on
        // every call.
        return this.config != null ? this.config : RequestOptionsDefaults.fromParams(this.getParams());
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }

    public void setProtocolVersion(RequestConfig protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setConfig(RequestOptions config) {
        this.config = config;
    }

    @Override
    public abstract String getMethod();

    @Override
    public UriRequest source() {
        String uri;
        String method = this.getMethod();
        RequestOptions config = this.getConfig();
        URI uri2 = this.getUri();
        if (uri2 != null) {
            // toASCIIString percent-encodes any non-ASCII characters.
            uri = uri2.toASCIIString();
        } else {
            uri = null;
        }
        // A missing or empty URI becomes "/", so BasicRequest always gets a non-empty target.
        if (uri == null || uri.isEmpty()) {
            uri = "/";
        }
        return new BasicRequest(method, uri, config);
    }

    @Override
    public URI getUri() {
        return this.uri;
    }

    @Override
    public String toString() {
        return this.getMethod() + " " + this.getUri() + " " + this.getConfig();
    }

    @Override
    public RequestConfig getModel() {
        return this.protocolVersion;
    }
}
