/*
 * Reports a boolean result or an error, and exposes a cancellation flag.
 */
package unnamed;

public interface Callback {
   boolean isCancelled();

   void onError(Throwable error);

   void onResult(boolean result);
}
