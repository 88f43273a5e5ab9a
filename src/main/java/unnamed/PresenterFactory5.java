/*
 * Hands out presenters and registers each one with the parent presenter on every get. Route, map
 * and detail presenters are cached one per kind and reused. A release call with closePresenter
 * true destroys that kind's cached instance and clears its slot, so the next get builds a fresh
 * one. Summary presenters are built new on each call and never cached. releaseAll destroys
 * whichever cached presenters exist.
 */
package unnamed;

public final class PresenterFactory5 implements Presenter {
    private final GsContext gsContext;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;
    private final BasePresenter parentPresenter;
    private final PolicyInteractor policyInteractor;
    private final TaskServiceInteractor taskServiceInteractor;
    private final MainNavigationRouter mainRouter;
    /**
     * Each of these is null until its first get and again after a closing release.
     */
    private PrivacyPolicyPresenter mapPresenter;
    private DropboxPickPresenter routePresenter;
    private QuestionData detailPresenter;

    public PresenterFactory5(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, BasePresenter parentPresenter, PolicyInteractor policyInteractor, TaskServiceInteractor taskServiceInteractor, MainNavigationRouter mainRouter) {
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(parentPresenter, "parentPresenter");
        Intrinsics.checkParameterIsNotNull(policyInteractor, "policyInteractor");
        Intrinsics.checkParameterIsNotNull(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.checkParameterIsNotNull(mainRouter, "mainRouter");
        this.gsContext = gsContext;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.parentPresenter = parentPresenter;
        this.policyInteractor = policyInteractor;
        this.taskServiceInteractor = taskServiceInteractor;
        this.mainRouter = mainRouter;
    }

    /**
     * Route presenter gets the task service and router; a cache hit re-registers the same instance
     * with the parent.
     */
    public final DropboxPickPresenter getRoutePresenter() {
        DropboxPickPresenter routePresenter = this.routePresenter;
        if (routePresenter != null) {
            this.parentPresenter.addDelegate(routePresenter);
            return routePresenter;
        }
        DropboxPickPresenter routePresenter2 = new DropboxPickPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.taskServiceInteractor, this.mainRouter);
        this.parentPresenter.addDelegate(routePresenter2);
        this.routePresenter = routePresenter2;
        return routePresenter2;
    }

    /**
     * Not cached: every call builds and registers a new instance, forwarding secondLeg.
     */
    public final DatabaseSettingsFragment createSummaryPresenter(boolean secondLeg) {
        DatabaseSettingsFragment summaryPresenter = new DatabaseSettingsFragment(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.taskServiceInteractor, secondLeg);
        this.parentPresenter.addDelegate(summaryPresenter);
        return summaryPresenter;
    }

    /**
     * Always unregisters the argument. When closing, it destroys the cached field rather than the
     * argument, so an argument that is not the cached instance is only unregistered.
     */
    public final void releaseMapPresenter(PrivacyPolicyPresenter presenter, boolean closePresenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        if (!closePresenter) {
            return;
        }
        PrivacyPolicyPresenter mapPresenter = this.mapPresenter;
        if (mapPresenter != null) {
            mapPresenter.onDestroy();
        }
        this.mapPresenter = null;
    }

    public final void releaseRoutePresenter(DropboxPickPresenter presenter, boolean closePresenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        if (!closePresenter) {
            return;
        }
        BasePresenter routePresenter = this.routePresenter;
        if (routePresenter != null) {
            routePresenter.onDestroy();
        }
        this.routePresenter = null;
    }

    /**
     * Same pattern as the other release methods, applied to the detail slot.
     */
    public final void releaseDetailPresenter(QuestionData presenter, boolean closePresenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        if (!closePresenter) {
            return;
        }
        BasePresenter detailPresenter = this.detailPresenter;
        if (detailPresenter != null) {
            detailPresenter.onDestroy();
        }
        this.detailPresenter = null;
    }

    public final QuestionData getDetailPresenter() {
        QuestionData detailPresenter = this.detailPresenter;
        if (detailPresenter != null) {
            this.parentPresenter.addDelegate(detailPresenter);
            return detailPresenter;
        }
        QuestionData detailPresenter2 = new QuestionData(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        this.parentPresenter.addDelegate(detailPresenter2);
        this.detailPresenter = detailPresenter2;
        return detailPresenter2;
    }

    /**
     * Each new map presenter gets its own InfoInteractor, plus the shared policy interactor and
     * router.
     */
    public final PrivacyPolicyPresenter getMapPresenter() {
        PrivacyPolicyPresenter mapPresenter = this.mapPresenter;
        if (mapPresenter != null) {
            this.parentPresenter.addDelegate(mapPresenter);
            return mapPresenter;
        }
        InfoInteractor infoPresenter = new InfoInteractor(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        PrivacyPolicyPresenter mapPresenter2 = new PrivacyPolicyPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, infoPresenter, this.policyInteractor, this.mainRouter);
        this.parentPresenter.addDelegate(mapPresenter2);
        this.mapPresenter = mapPresenter2;
        return mapPresenter2;
    }

    /**
     * Destroys each existing cached presenter in route, map, detail order without touching the
     * parent's delegates.
     */
    public void releaseAll() {
        BasePresenter basePresenter = this.routePresenter;
        if (basePresenter != null) {
            basePresenter.onDestroy();
        }
        PrivacyPolicyPresenter mapPresenter = this.mapPresenter;
        if (mapPresenter != null) {
            mapPresenter.onDestroy();
        }
        // The route-typed local is reused for the detail presenter, since both are handled as
        // BasePresenter here.
        basePresenter = this.detailPresenter;
        if (basePresenter != null) {
            basePresenter.onDestroy();
        }
    }
}
