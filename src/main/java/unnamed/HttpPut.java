/*
 * PUT request built from a string; URI.create rejects a malformed URI with
 * IllegalArgumentException.
 */
package unnamed;

import java.net.URI;

public class HttpPut extends AbstractHttpRequest {
    public HttpPut(String uri) {
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return "PUT";
    }
}
