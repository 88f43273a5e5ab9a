/*
 * Builds and caches a song screen's presenters: one SongEditPresenter and one NavigationPresenter,
 * both backed by a single shared CueEditPresenter. Each create call returns the cached instance if
 * there is one, and in either case registers it as a delegate of parentPresenter. Each release
 * call unregisters it and, on request, destroys it and clears the cache. The shared
 * CueEditPresenter comes from createPresenter or restoreState, so one of them must run before
 * createSecondaryPresenter; saveState and restoreState carry the song through a ScreenData bundle.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PresenterFactory implements Presenter {
    @NotNull
    private final GsContext context;
    @NotNull
    private final BasePresenter parentPresenter;
    @NotNull
    private final MainRouter mainRouter;
    @NotNull
    private final AppSettings appPreferences;
    @NotNull
    private final Analytics analytics;
    @NotNull
    private final SongListViewModel dbInteractor;
    /**
     * The two presenters are null until first created, and null again after a release with
     * need2destroy.
     */
    private SongEditPresenter presenter;
    /**
     * Shared by both presenters; set by createPresenter or restoreState and never reset to null
     * here.
     */
    private CueEditPresenter interactor;
    private NavigationPresenter secondaryPresenter;

    @NotNull
    public final SongEditPresenter createPresenter(@NotNull SongAuthorEntry sa) {
        Intrinsics.b(sa, "sa");
        SongEditPresenter current = this.presenter;
        if (current != null) {
            // Registered again on every call, even on reuse, so each create needs a matching
            // release to unregister it.
            this.parentPresenter.addDelegate(current);
            return current;
        } else {
            CueEditPresenter interactor = this.interactor;
            // Reused if already built, so both presenters work on the same instance.
            CueEditPresenter it = interactor != null ? interactor : new CueEditPresenter(this.context, this.appPreferences, this.analytics, this.dbInteractor, sa);
            this.interactor = it;
            SongEditPresenter presenter = new SongEditPresenter(this.context, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter, it);
            this.parentPresenter.addDelegate(presenter);
            this.presenter = presenter;
            return presenter;
        }
    }

    @NotNull
    public final NavigationPresenter createSecondaryPresenter() {
        NavigationPresenter current = this.secondaryPresenter;
        if (current != null) {
            this.parentPresenter.addDelegate(current);
            return current;
        } else {
            CueEditPresenter interactor = this.interactor;
            // the interactor is created together with the song presenter
            if (interactor == null) {
                Intrinsics.a();
                throw null;
            }
            // The text editor goes back to the song's page (MainRouter's own navigateBack opens the
            // community page).
            final MainRouter mainRouter = this.mainRouter;
            Router back = new Router() {
                @Override
                public void navigateBack() {
                    mainRouter.goBack();
                }

                @Override
                public void refresh() {
                    mainRouter.refresh();
                }
            };
            NavigationPresenter secondaryPresenter = new NavigationPresenter(this.context, this.appPreferences, this.analytics, this.dbInteractor, back, interactor);
            this.parentPresenter.addDelegate(secondaryPresenter);
            this.secondaryPresenter = secondaryPresenter;
            return secondaryPresenter;
        }
    }

    /**
     * Always unregisters the given presenter. With need2destroy it destroys the cached field,
     * which is the same object if it came from createPresenter, and clears it so the next
     * createPresenter builds a new one on the same CueEditPresenter. Without need2destroy the
     * instance stays cached for reuse.
     */
    public final void releasePresenter(@NotNull SongEditPresenter presenter,  boolean need2destroy ) {
        Intrinsics.b(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        if (need2destroy) {
            BasePresenter current = this.presenter;
            if (current != null) {
                current.onDestroy();
            }

            this.presenter = null;
        }
    }

    /**
     * Mirrors releasePresenter for the navigation presenter; neither release method touches the
     * shared CueEditPresenter.
     */
    public final void releaseSecondaryPresenter(@NotNull NavigationPresenter presenter,  boolean need2destroy) {
        Intrinsics.b(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        if (need2destroy) {
            BasePresenter current = this.secondaryPresenter;
            if (current != null) {
                current.onDestroy();
            }

            this.secondaryPresenter = null;
        }
    }

    public PresenterFactory(@NotNull GsContext gsContext, @NotNull BasePresenter parentPresenter, @NotNull MainRouter mainRouter, @NotNull AppSettings appPreferences, @NotNull Analytics analytics, @NotNull SongListViewModel dbInteractor) {
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(parentPresenter, "parentPresenter");
        Intrinsics.b(mainRouter, "mainRouter");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        this.context = gsContext;
        this.parentPresenter = parentPresenter;
        this.mainRouter = mainRouter;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
    }

    /**
     * The bundle's song matters only when no CueEditPresenter exists yet; an existing one keeps
     * its song and just restores its state from the bundle.
     */
    public void restoreState(@NotNull ScreenData bundle) {
        Intrinsics.b(bundle, "bundle");
        Presenter.BundleDefaults.applyBundle(this, bundle);
        SongAuthorEntry song = bundle.getSong();
        CueEditPresenter it = this.interactor;
        if (it == null) {
            it = new CueEditPresenter(this.context, this.appPreferences, this.analytics, this.dbInteractor, song);
            this.interactor = it;
        }

        it.restoreState(bundle);
    }

    /**
     * Writes the CueEditPresenter's current song into the bundle so a later restoreState can
     * rebuild it from that song; with no CueEditPresenter, only applyBundle runs.
     */
    public void saveState(@NotNull ScreenData bundle) {
        Intrinsics.b(bundle, "bundle");
        Presenter.BundleDefaults.applyBundle(this, bundle);
        CueEditPresenter current = this.interactor;
        if (current != null) {
            bundle.setSong(current.getSong());
            current.saveState(bundle);
        }

    }

    /**
     * Destroys whichever presenters are cached, then releases the shared CueEditPresenter.
     */
    public void destroy() {
        BasePresenter current = this.presenter;
        if (current != null) {
            current.onDestroy();
        }

        current = this.secondaryPresenter;
        if (current != null) {
            current.onDestroy();
        }

        BaseScreenPresenter screenPresenter = this.interactor;
        if (screenPresenter != null) {
            screenPresenter.release();
        }

    }
}
