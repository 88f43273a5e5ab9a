/*
 * A single static factory that returns a new BillingHelper, typed as ScreenTracker, built from the
 * given context, settings, ads callbacks and analytics.
 */
package unnamed;

public final class GsPresenterFactory {
    public static final ScreenTracker create(GsContext2 gsContext, AppSettings appPreferences, AdsCallbacks observer, Analytics2 analytics) {
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new BillingHelper(gsContext, appPreferences, observer, analytics);
    }
}
