/*
 * Contract for authenticating against a host. onStart and onStop bracket the work, and
 * shouldProcess decides whether to act. parseEntries maps names to header elements, and buildQueue
 * turns that map into a queue of credentials.
 */
package unnamed;

import java.util.Map;
import java.util.Queue;

public interface RequestProcessor
{

	void onStart(HttpHost host, AuthScheme scheme, Document document);

	void onStop(HttpHost host, AuthScheme scheme, Document document);

	boolean shouldProcess(HttpHost host, EntityHolder description, Document document);

	Map<String, HeaderElement> parseEntries(HttpHost host, EntityHolder description, Document document) throws ProcessException;

	Queue<AuthCredentials> buildQueue(Map<String, HeaderElement> parsed, HttpHost host, EntityHolder description, Document document) throws ProcessException;
}
