/*
 * An HTTP request that reports POST as its method and parses its URI from a string.
 */
package unnamed;

import java.net.URI;

public class PostRequest2 extends AbstractHttpRequest {
    public PostRequest2(String uri) {
        // URI.create throws IllegalArgumentException when the string is not valid URI syntax.
        setUri(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
