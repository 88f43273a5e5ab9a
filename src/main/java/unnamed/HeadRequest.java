/*
 * HTTP request whose method is always HEAD, built from a URI or from a string parsed by
 * URI.create, which throws IllegalArgumentException on malformed input.
 */
package unnamed;

import java.net.URI;

public class HeadRequest extends BaseHttpRequest {
    @Override
    public String getMethod() {
        return "HEAD";
    }

    public HeadRequest(String uri) {
        this.setUri(URI.create(uri));
    }

    public HeadRequest(URI uri) {
        this.setUri(uri);
    }
}
