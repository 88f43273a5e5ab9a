package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Future that can be cancelled through Cancellation and offers a get that waits for a bounded
 * time.
 */
public interface CancellableFuture extends Cancellation
{
	/**
	 * Wait up to {@code timeout} {@link TimeUnit}s for response and return result.
	 *
	 * @param timeout      timeout value
	 * @param timeoutUnits timeout value {@link TimeUnit}
	 *
	 * @return response
	 *
	 * @throws InterruptedException If the current thread was interrupted before or during the call
	 * @throws ExecutionException   If an error was occurred during the request execution
	 * @throws RequestException2    If it is not possible to get response in {@code timeout} {@link TimeUnit}s
	 */
	Response get(long timeout, TimeUnit timeoutUnits) throws InterruptedException, ExecutionException, RequestException2;
}
