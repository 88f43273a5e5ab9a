/*
 * Lazily builds and caches one LetterListPresenter per ContentType and registers the returned
 * presenter with the parent presenter on every request. Each new presenter wraps a type-specific
 * child presenter and receives the same six common delegates. The LanguagesPresenter,
 * CharInputPresenter and RouterCharPresenter made in the constructor are shared by every cached
 * presenter. A cached entry leaves the map only when releasePresenter is called with
 * closePresenter true and the presenter has no view; destroy() releases the shared interactor and
 * destroys every cached presenter.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentPresenterFactory implements Presenter {
    private final BasePresenter parentPresenter;
    private final GsContext gsContext;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;
    private final TaskServiceInteractor taskServiceInteractor;
    private final MainNavigationRouter mainRouter;
    private final LanguagesPresenter dataInteractor;
    /**
     * Keyed by ContentType; LinkedHashMap keeps creation order, so destroy visits presenters in
     * the order they were built.
     */
    private final Map<Object, LetterListPresenter> presenters;
    private final CharInputPresenter navigator;
    private final RouterCharPresenter authorRouter;

    public enum ContentType {
        Song,
        Author
    }

    public ContentPresenterFactory(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, BasePresenter parentPresenter, TaskServiceInteractor taskServiceInteractor, MainNavigationRouter mainRouter) {
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(parentPresenter, "parentPresenter");
        Intrinsics.checkParameterIsNotNull(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.checkParameterIsNotNull(mainRouter, "mainRouter");
        this.gsContext = gsContext;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.parentPresenter = parentPresenter;
        this.taskServiceInteractor = taskServiceInteractor;
        this.mainRouter = mainRouter;
        // One instance is given to LangsManagerPresenter and MainAction of every type and is
        // released once in destroy.
        this.dataInteractor = new LanguagesPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        this.navigator = new CharInputPresenter(this.mainRouter);
        this.authorRouter = new RouterCharPresenter(this.mainRouter);
        this.presenters = new LinkedHashMap<>();
    }

    /**
     * A cache hit skips construction but is still added to the parent again below. Song combines a
     * CharacterPresenter with the navigator; Author combines a ChildPresenter with authorRouter
     * and receives an extra AuthorsPresenter delegate.
     */
    public final LetterListPresenter getPresenter(ContentType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        LetterListPresenter presenter = this.presenters.get(type);
        if (presenter == null) {
            switch (type) {
                case Song:
                    presenter = new LetterListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, new CharacterPresenter(this.gsContext, this.appPreferences, this.analytics, new LetterSongsInteractor(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)), this.navigator);
                    break;
                case Author:
                    presenter = new LetterListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, new ChildPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, new MainListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)), this.authorRouter);
                    // Added before the common delegates, so it precedes them in this presenter's
                    // delegate sequence.
                    presenter.addDelegate(new AuthorsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                    break;
                default:
                    // Reached by no current enum constant; it only guards a constant added later.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The common delegates are attached once, at creation, and not on later cache hits.
            presenter.addDelegate(new MainHeaderAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
            presenter.addDelegate(new FilterAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
            presenter.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
            presenter.addDelegate(new LangsManagerPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.dataInteractor, this.mainRouter));
            presenter.addDelegate(new MainAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.dataInteractor, this.mainRouter));
            presenter.addDelegate(new ModeAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, SongListViewModel.ListType.Main, this.taskServiceInteractor));
            this.presenters.put(type, presenter);
        }
        // Runs on both cache hit and miss, so each call registers the presenter with the parent.
        this.parentPresenter.addDelegate(presenter);
        return presenter;
    }

    public void destroy() {
        this.dataInteractor.release();
        for (LetterListPresenter letterListPresenter : this.presenters.values()) {
            letterListPresenter.onDestroy();
        }
    }

    /**
     * Always unregisters the presenter from the parent. With closePresenter true it looks the
     * presenter up by identity, and destroys and evicts it only when no view is attached; a
     * presenter absent from the cache is ignored.
     */
    public final void releasePresenter(LetterListPresenter presenter, boolean closePresenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        if (!closePresenter) {
            return;
        }
        Iterator<Object> it = this.presenters.keySet().iterator();
        Object key = null;
        while (it.hasNext()) {
            Object next = it.next();
            // Identity comparison, so only the very instance handed out by getPresenter matches.
            if (this.presenters.get(next) == presenter) {
                key = next;
                break;
            }
        }
        Object obj = key;
        if (obj == null) {
            return;
        }
        LetterListPresenter letterListPresenter = this.presenters.get(obj);
        // A presenter still bound to a view stays cached and alive for the next getPresenter.
        if (letterListPresenter != null && !letterListPresenter.getHasView()) {
            letterListPresenter.onDestroy();
            this.presenters.remove(obj);
        }
    }
}
