/*
 * Builds and caches one presenter per settings screen, and adds the chosen presenter as a delegate
 * of the parent presenter on every request. getPresenterForLocation maps a ScreenType to a factory
 * method. Each factory reuses its cached instance when present, and calls addDelegate whether the
 * instance is new or reused. detachPresenter removes a delegate and can also call
 * releasePresenters, which destroys every cached presenter and clears its field, so the next
 * request builds fresh ones. The login helper used by getPaymentPresenter is released but not
 * cleared, so it outlives releases.
 */
package unnamed;

public final class SettingsNavigator {
    /**
     * Dependencies forwarded to the presenters built below. The constructor checks each one before
     * storing it.
     */
    private final GsContext gsContext;
    /**
     * Every presenter handed out is added to this parent as a delegate, and detachPresenter
     * removes it again.
     */
    private final BasePresenter parentPresenter;
    private final PolicyInteractor policyInteractor;
    private final TaskServiceInteractor taskServiceInteractor;
    private final BillingInteractor billingInteractor;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;
    private final MainNavigationRouter router;
    /**
     * Cached presenters stay null until first requested, and releasePresenters sets them back to
     * null.
     */
    private InviteMenuPresenter defaultPresenter;
    private SongSettingsPresenter viewPresenter;

    /**
     * Builds the SongSettingsPresenter only once per release cycle and returns it typed as
     * BasePresenter.
     */
    private final BasePresenter createViewPresenter() {
        SongSettingsPresenter viewPresenter = this.viewPresenter;
        if (viewPresenter == null) {
            viewPresenter = new SongSettingsPresenter(gsContext, appPreferences, analytics, dbInteractor);
            this.viewPresenter = viewPresenter;
        }
        // This runs on every call, including when the cached instance is returned.
        this.parentPresenter.addDelegate(viewPresenter);
        return viewPresenter;
    }

    private final InviteMenuPresenter createDefaultPresenter() {
        InviteMenuPresenter defaultPresenter = this.defaultPresenter;
        if (defaultPresenter == null) {
            // The two delegates below are attached only when this presenter is first built, so a
            // reused instance is returned with them already in place. The SongSettingsPresenter
            // added here is a separate instance from the one cached in viewPresenter.
            defaultPresenter = new InviteMenuPresenter(gsContext, appPreferences, analytics, dbInteractor, router);
            // The general screen's app language and design are the display settings' choices.
            defaultPresenter.addDelegate(new SongSettingsPresenter(gsContext, appPreferences, analytics, dbInteractor));
            // Its songs language is the catalogue's choice (after the app language, which answers ChooseLanguage first).
            defaultPresenter.addDelegate(new MainAction(gsContext, appPreferences, analytics, dbInteractor, new LanguagesPresenter(gsContext, appPreferences, analytics, dbInteractor), router));
            this.defaultPresenter = defaultPresenter;
        }
        // As with the other factories, the presenter is re-added to the parent on each request.
        this.parentPresenter.addDelegate(defaultPresenter);
        return defaultPresenter;
    }

    private final AccordsTextPresenter createMiscPresenter() {
        AccordsTextPresenter miscPresenter = this.miscPresenter;
        if (miscPresenter == null) {
            // Unlike the view presenter, this one also receives the router.
            miscPresenter = new AccordsTextPresenter(gsContext, appPreferences, analytics, dbInteractor, router);
            this.miscPresenter = miscPresenter;
        }
        this.parentPresenter.addDelegate(miscPresenter);
        return miscPresenter;
    }

    private final BasePresenter createSyncPresenter() {
        SyncSettingsPresenter syncPresenter = this.syncPresenter;
        if (syncPresenter == null) {
            // Built with the same five dependencies as the misc presenter.
            syncPresenter = new SyncSettingsPresenter(gsContext, appPreferences, analytics, dbInteractor, router);
            this.syncPresenter = syncPresenter;
        }
        this.parentPresenter.addDelegate(syncPresenter);
        return syncPresenter;
    }

    private final BasePresenter createSystemPresenter() {
        BackupPresenter systemPresenter = this.systemPresenter;
        if (systemPresenter == null) {
            // This is the only screen presenter that needs the task-service and billing
            // interactors.
            systemPresenter = new BackupPresenter(gsContext, appPreferences, analytics, dbInteractor, taskServiceInteractor, billingInteractor, router);
            this.systemPresenter = systemPresenter;
        }
        this.parentPresenter.addDelegate(systemPresenter);
        return systemPresenter;
    }

    /**
     * Declared after the factories but cached the same way: null until built, and cleared by
     * releasePresenters.
     */
    private BackupPresenter systemPresenter;

    /**
     * This field is never reset to null, so one LoginPresenter is shared by every SignInPresenter
     * built after it.
     */
    private LoginPresenter helperPresenter;

    private SignInPresenter paymentPresenter;
    private SyncSettingsPresenter syncPresenter;
    private AccordsTextPresenter miscPresenter;

    /**
     * Reached only by calling this method directly, not through getPresenterForLocation. It builds
     * the LoginPresenter helper on first use, then passes it, together with the policy interactor,
     * into a new SignInPresenter. After a release, the new SignInPresenter reuses the existing
     * helper.
     */
    public final SignInPresenter getPaymentPresenter() {
        SignInPresenter _paymentPresenter = paymentPresenter;
        if (_paymentPresenter == null) {
            LoginPresenter _helperPresenter = this.helperPresenter;
            if (_helperPresenter == null) {
                _helperPresenter = new LoginPresenter(gsContext, appPreferences, analytics);
                helperPresenter = _helperPresenter;
            }
            _paymentPresenter = new SignInPresenter(gsContext, appPreferences, analytics, dbInteractor, _helperPresenter, policyInteractor, router);
            paymentPresenter = _paymentPresenter;
        }
        parentPresenter.addDelegate(_paymentPresenter);
        return _paymentPresenter;
    }

    /**
     * For example, SyncSettings goes to createSyncPresenter, while any value other than the four
     * listed (ViewSettings, SyncSettings, SystemSettings, MiscSettings) falls through to the
     * InviteMenuPresenter.
     */
    public final BasePresenter getPresenterForLocation(ScreenType location) {
        Intrinsics.b(location, "location");
        BasePresenter presenterForLocation;

        switch (location) {
            case ViewSettings:
                presenterForLocation = createViewPresenter();
                break;

            case SyncSettings:
                presenterForLocation = createSyncPresenter();
                break;

            case SystemSettings:
                presenterForLocation = createSystemPresenter();
                break;
            case MiscSettings:
                presenterForLocation = createMiscPresenter();
                break;

            default:
                presenterForLocation = createDefaultPresenter();
                break;

        }
        return presenterForLocation;
    }

    /**
     * Removes only the given presenter from the parent; a true flag then destroys and clears every
     * cached presenter, not just this one.
     */
    public final void detachPresenter(SignInPresenter presenter, boolean detach) {
        Intrinsics.b(presenter, "presenter");
        parentPresenter.removeDelegate(presenter);
        if (detach) {
            releasePresenters();
        }
    }

    /**
     * Behaves the same as the SignInPresenter overload, but for any BasePresenter.
     */
    public final void detachPresenter(BasePresenter presenter, boolean detach) {
        Intrinsics.b(presenter, "presenter");
        parentPresenter.removeDelegate(presenter);
        if (detach) {
            releasePresenters();
        }
    }

    /**
     * Calls onDestroy on each cached presenter and clears its field, so the next request builds a
     * fresh one. The helper is only released, and its reference is kept.
     */
    public final void releasePresenters() {
        if (viewPresenter != null) {
            viewPresenter.onDestroy();
        }
        viewPresenter = null;

        if (syncPresenter != null) {
            syncPresenter.onDestroy();
        }
        syncPresenter = null;

        if (systemPresenter != null) {
            systemPresenter.onDestroy();
        }
        systemPresenter = null;

        if (miscPresenter != null) {
            miscPresenter.onDestroy();
        }
        miscPresenter = null;

        if (defaultPresenter != null) {
            defaultPresenter.onDestroy();
        }
        defaultPresenter = null;

        if (paymentPresenter != null) {
            paymentPresenter.onDestroy();
        }
        paymentPresenter = null;

        // the helper presenter is released but kept for reuse
        if (helperPresenter != null) {
            // Only release is called here, not onDestroy, and the field keeps its reference.
            helperPresenter.release();
        }
    }

    /**
     * Only stores the checked dependencies; no presenter exists until one of the getters is
     * called.
     */
    public SettingsNavigator(GsContext gsContext, BasePresenter parentPresenter, PolicyInteractor policyInteractor, TaskServiceInteractor taskServiceInteractor, BillingInteractor billingInteractor, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, MainNavigationRouter router) {
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(parentPresenter, "parentPresenter");
        Intrinsics.b(policyInteractor, "policyInteractor");
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.b(billingInteractor, "billingInteractor");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(router, "router");
        this.gsContext = gsContext;
        this.parentPresenter = parentPresenter;
        this.policyInteractor = policyInteractor;
        this.taskServiceInteractor = taskServiceInteractor;
        this.billingInteractor = billingInteractor;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.router = router;
    }
}
