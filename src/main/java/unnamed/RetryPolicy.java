/*
 * Decides whether a response should be retried, and gives the retry delay.
 */
package unnamed;

public interface RetryPolicy {

    boolean shouldRetry(EntityHolder response, int retryCount, Document context);

    long getDelay();

}
