/*
 * Read-only request data: the URI, the method name and further details.
 */
package unnamed;

public interface UriRequest {
    String getUri();

    RequestDetails getDetails();

    String getMethod();
}
