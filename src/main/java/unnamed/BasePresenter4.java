/*
 * Callback contract for a presenter reacting to loading state, errors and ad lifecycle events.
 * DefaultImpls supplies empty bodies that implementers can delegate to. Only showError and
 * onRewardedAdStatusChanged check their arguments; the other defaults do nothing.
 */
package unnamed;

public interface BasePresenter4 {

    void setLoading(boolean flag);

    void showError(String str);

    void onAdReady();

    void onRewardedAdStatusChanged(LoadState gsWorkerState, int i);

    void onAdClosed();

    public static final class DefaultImpls {
        public static void setLoading(BasePresenter4 gsBasePlacement, boolean flag) {
        }

        public static void showError(BasePresenter4 gsBasePlacement, String str) {
            Intrinsics.checkNotNullParameter(str, "message");
        }

        public static void onAdReady(BasePresenter4 gsBasePlacement) {
        }

        /**
         * Default-argument bridge: when bit 2 of i2 is set, the int argument becomes 65535 before
         * the interface method is called, so i2 = 2 with i = 7 passes 65535. A non-null obj throws
         * instead.
         */
        public static /* synthetic */ void onRewardedAdStatusChanged(BasePresenter4 presenter, LoadState gsWorkerState, int i, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: billingRewardedAdStatusChanged");
            }
            if ((i2 & 2) != 0) {
                i = 65535;
            }
            presenter.onRewardedAdStatusChanged(gsWorkerState, i);
        }

        public static void onRewardedAdStatusChanged(BasePresenter4 gsBasePlacement, LoadState gsWorkerState, int i) {
            Intrinsics.checkNotNullParameter(gsWorkerState, "status");
        }

        public static void onAdClosed(BasePresenter4 gsBasePlacement) {
        }
    }
}
