/*
 * Declares an HTTP message type that exposes an associated UriRequest.
 */
package unnamed;

public interface DataSource extends HttpMessage {

    UriRequest source();
}
