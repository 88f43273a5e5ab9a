/*
 * Decides whether to retry, given an IOException, an execution count and a Document.
 */
package unnamed;

import java.io.IOException;

public interface RetryHandler {

	boolean shouldRetry(IOException exception, int executionCount, Document state);
}
