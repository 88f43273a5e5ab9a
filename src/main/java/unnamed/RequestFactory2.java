/*
 * Declares how a network request is built from a method, a URL and headers, and how an
 * ExportSource listener is attached.
 */
package unnamed;

import java.util.Map;

public interface RequestFactory2 {

    NetworkRequest createRequest(HttpMethod method, String url, Map<String, String> headers);

    void setListener(ExportSource exportSource);
}
