package unnamed;

public interface Presenter {

    final class BundleDefaults {
        /**
         * This default handler (screen and news results are both ScreenData) only checks that the
         * bundle is non-null, and otherwise does nothing.
         */
        public static void applyBundle(Presenter presenter, ScreenData activityResult) {
            Intrinsics.checkParameterIsNotNull(activityResult, "bundle");
        }
    }
}
