/*
 * HTTP request that uses the DELETE method on the URI given at construction.
 */
package unnamed;

import java.net.URI;

public class DeleteRequest extends BaseHttpRequest {

    public DeleteRequest(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }

}
