package unnamed;

public interface Presenter {

    final class BundleDefaults {
        /**
         * These default handlers only check that the bundle is non-null, and otherwise do nothing.
         */
        public static void applyBundle(Presenter presenter, ScreenData activityResult) {
            Intrinsics.checkParameterIsNotNull(activityResult, "bundle");
        }

        public static void applyBundle(Presenter presenter, ScreenData newsResult) {
            Intrinsics.checkParameterIsNotNull(newsResult, "bundle");
        }
    }
}
