/*
 * Receives a result of type T, an exception on error, and a completion signal.
 */
package unnamed;

public interface ResultCallback<T> {
    void onComplete();

    void onError(Exception ex);

    void onSuccess(T response);
}
