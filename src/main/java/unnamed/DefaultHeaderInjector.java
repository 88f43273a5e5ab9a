/*
 * Adds default headers to each request when its completion callback runs, except for CONNECT
 * requests. Headers come from the request's "http.default-headers" parameter when it is set,
 * otherwise from the collection given at construction. When neither is present, nothing is added.
 */
package unnamed;

import java.util.Collection;

public class DefaultHeaderInjector implements ValueObserver {
    private final Collection<? extends HeaderElement> defaultHeaders;

    @Override
    public void onComplete(DataSource dataSource, Document document) {
        Args.notNull(dataSource, "HTTP request");
        // CONNECT requests are skipped, so tunnel setup carries no default headers.
        if (!dataSource.source().getMethod().equalsIgnoreCase("CONNECT")) {
            // A per-request parameter replaces the constructor's collection rather than merging
            // with it.
            Collection collection = (Collection) dataSource.getParams().getParameter("http.default-headers");
            if (collection == null) {
                collection = this.defaultHeaders;
            }
            if (collection != null) {
                for (HeaderElement header : (Collection<HeaderElement>) collection) {
                    dataSource.addHeader(header);
                }
            }
        }
    }

    public DefaultHeaderInjector() {
        this((Collection<? extends HeaderElement>) null);
    }

    public DefaultHeaderInjector(Collection<? extends HeaderElement> collection) {
        this.defaultHeaders = collection;
    }
}
