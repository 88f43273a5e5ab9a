/*
 * Detail-screen presenter base that adds author navigation on top of BasePresenter2. It passes the
 * shared dependencies to the superclass and keeps only the router, and it rejects a null for any
 * constructor argument.
 */
package unnamed;

public abstract class BaseDetailPresenter extends BasePresenter2 {
    private final Router2 router;

    public BaseDetailPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, Router2 router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    /**
     * Visible to subclasses only; forwards the non-null author to the router, which performs the
     * navigation.
     */
    protected final void openAuthor(Author author) {
        Intrinsics.checkNotNullParameter(author, "author");
        this.router.openAuthor(author);
    }
}
