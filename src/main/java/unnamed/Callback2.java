/*
 * Two-outcome callback for a value or an exception, plus one shared instance whose methods both do
 * nothing, for callers that ignore the outcome.
 */
package unnamed;

public interface Callback2<T> {
    void onSuccess(T data);

    void onError(Exception error);

    public static final Callback2 NOOP = new NoOpCallback();

    public static class NoOpCallback implements Callback2<Object> {
        private NoOpCallback() {
        }

        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onError(Exception error) {
        }
    }
}
