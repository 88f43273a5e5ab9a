package unnamed;

public final class GsPresenterFactory {
    /**
     * Wraps the arguments in a BillingHelper and hands it back as a billing state listener.
     */
    public static final BillingStateListener create(GsContext2 gsContext, AppPreferences2 appPreferences, BillingObserver observer, Analytics analytics) {
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new BillingHelper(gsContext, appPreferences, observer, analytics);
    }
}
