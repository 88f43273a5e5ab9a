/*
 * Presents the list of authors: a lazily created load task yields the authors plus a section hint,
 * which fill the shared list data and refresh the list delegates. Loading starts in onShow and its
 * subscription is disposed in onResume, so leaving the screen drops the pending result and the
 * next onShow subscribes again. The scroll position goes out to the interactor in onStart, which
 * showAuthors calls before it replaces the data, and comes back in onListShown. The attached view
 * is held as a ScreenView only between attachView and detachView, so scroll saving and restoring
 * do nothing without a view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AuthorsListPresenter extends BaseListPresenter<Author> {

    private final AuthorsInteractor interactor;
    private final ItemListView3 router;
    private final Lazy authors;
    private Subscription subscription;
    private ScreenView screenView;
    /**
     * Single-entry table of property references; index 0 describes the authors property and is the
     * entry getAuthors reads.
     */
    static final KProperty[] properties;
    static {
        final KProperty[] props = new KProperty[1];
        final PropertyReference1Impl authorsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AuthorsListPresenter.class), "authors", "getAuthors()Lru/garrimex/concurrency/observable/Observable;");
        Reflection.property1(authorsProperty);
        props[0] = authorsProperty;
        properties = props;
    }

    public AuthorsListPresenter(final GsContext gsContext, final AppSettings appPreferences, final Analytics2 analytics, final SongListViewModel dbInteractor, final AuthorsInteractor interactor, final ItemListView3 router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.interactor = interactor;
        this.router = router;
        // The lazy value calls loadItems only on the first getAuthors call and returns the same
        // task after that, so a resubscribe after onResume reuses that task instead of asking the
        // interactor for a new one.
        this.authors = LazyKt.lazy(() -> this.interactor.loadItems());
    }


    private Task<Pair<List<Author>, String>> getAuthors() {
        Lazy authorsLazy = this.authors;
        KProperty property = AuthorsListPresenter.properties[0];
        return (Task) authorsLazy.getValue();
    }

    private void showAuthors(final List<Author> authors, final String hint) {
        // Saves the current scroll position while the old items are still in place, so onListShown
        // can restore it once the new list is shown.
        this.onStart();
        this.getData().setSections(hint);
        this.getData().setItems(authors);

        // Only delegates that are BaseListPresenter2 get refreshed; any other delegate is skipped.
        final ArrayList<BaseListPresenter2> listViews = new ArrayList<>();
        for (final Object item : this.getDelegates()) {
            if (item instanceof BaseListPresenter2) {
                listViews.add((BaseListPresenter2) item);
            }
        }
        for (final BaseListPresenter2 listView : listViews) {
            listView.refreshView(authors.size());
        }

        // The count comes from the data just set, so an empty author list leads to the no-data
        // state instead of an empty list.
        if (this.getData().getCount() > 0) {
            this.showList();
        } else {
            this.showNoData();
        }
    }

    @Override
    protected void onListShown() {
        // A null position means nothing was saved, and the scroll is left as it is.
        final LetterPosition viewPosition = this.interactor.loadScrollPos();
        if (viewPosition != null) {
            final ScreenView viewInterface = this.screenView;
            if (viewInterface != null) {
                viewInterface.restoreScrollPosition(viewPosition);
            }
        }
    }

    @Override
    public void onStart() {
        final ScreenView viewInterface = this.screenView;
        if (viewInterface != null) {
            final LetterPosition viewPosition = viewInterface.getScrollState();
            if (viewPosition != null) {
                this.interactor.saveScrollPos(viewPosition);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the interactor after the base teardown, so the presenter must not load again
        // once destroyed.
        this.interactor.release();
    }

    @Override
    public void attachView(final DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        // A view may be a ScreenView, a BaseListView, both or neither; each role is wired only if
        // the view implements it.
        if (view instanceof ScreenView) {
            this.screenView = (ScreenView) view;
        }
        if (view instanceof BaseListView) {
            ((BaseListView) view).setTitle(this.interactor.getTitle());
        }
    }

    @Override
    public void onSelect(final int pos) {
        super.onSelect(pos);
        // The router gets the whole current item list together with the picked index, not just the
        // selected author.
        this.router.showItems(this.getData().getItems(), pos);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Subscribes only when no load is in progress and the database state is not Uninitialized;
        // repeated onShow calls while subscribed do nothing.
        if (subscription == null && getDbInteractor().getState() != SongListViewModel.LoadState.Uninitialized) {
            this.showProgress();
            // On success the pair is split into the author list and the section hint; on failure
            // the exception is only logged through the analytics logger.
            this.subscription = getAuthors().onSuccessOrFailure((value) -> {
                final Pair<List<Author>, String> pair = (Pair<List<Author>, String>) value;
                Intrinsics.checkParameterIsNotNull(pair, "pair");
                this.showAuthors(pair.component1(), pair.component2());
                return Unit.INSTANCE;
            }, (error) -> {
                final Exception e = (Exception) error;
                Intrinsics.checkParameterIsNotNull(e, "e");
                LogUtils.error(this.getAnalytics().getLogger(), "Unexpected error in AuthorsListPresenter: " + e);
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * The screen reports coming on show through showLoading and leaving through showError
     * (GsBaseFragment's onResume and onPause): the list loads while on show and lets go when left.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        this.onShow();
    }

    @Override
    public void showError() {
        super.showError();
        this.onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        final Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }

        // Clearing the field is what lets the next onShow pass its null check and subscribe again.
        this.subscription = null;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Dropping the reference makes onStart and onListShown skip scroll work until a ScreenView
        // is attached again.
        this.screenView = null;
    }
}
