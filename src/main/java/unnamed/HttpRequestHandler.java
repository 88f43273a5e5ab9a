/*
 * Handles a request for a host with a document and returns a Repository, or throws.
 */
package unnamed;

public interface HttpRequestHandler {

    Repository handle(HttpHost httpHost, DataSource dataSource, Document document) throws EscapedMessageException;
}
