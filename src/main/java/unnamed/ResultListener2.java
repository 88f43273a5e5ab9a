/*
 * Declares a completion callback, plus static onDone helpers for an ErrorData or ScreenData bundle
 * that do nothing beyond rejecting a null bundle.
 */
package unnamed;

public interface ResultListener2 {
    void onDone();

    static final class DefaultImpls {
        public static void onDone(ResultListener2 listener, ErrorData data) {
            Intrinsics.checkParameterIsNotNull(data, "bundle");
        }

        public static void onDone(ResultListener2 listener, ScreenData data) {
            Intrinsics.checkParameterIsNotNull(data, "bundle");
        }
    }
}
