/*
 * Request for the HTTP TRACE method. Its URI comes from URI.create, which throws
 * IllegalArgumentException on malformed input.
 */
package unnamed;

import java.net.URI;

/**
 * TRACE method.
 */
public class TraceRequest extends BaseRequest2 {

    public TraceRequest(final String uri) {
        super();
        setUri(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return "TRACE";
    }

}
