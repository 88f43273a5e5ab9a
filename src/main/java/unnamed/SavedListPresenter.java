/*
 * Presents a list of saved song entries. Attaching a view starts one load through the interactor,
 * and its result fills the shared data with copied items and section info before showing either
 * the list or the empty state. The scroll position is saved to the interactor when a result
 * arrives and restored once the list is shown. Detaching disposes the load and forgets the view,
 * so the next attach loads again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;


public final class SavedListPresenter extends BaseListPresenter<SongAuthorEntry> {
    
    private final LocationView interactor;
    private final MainRouter router;

    /**
     * While non-null, attachView starts no further load, so repeated attaches during one
     * attachment reuse the first request.
     */
    private Subscription subscription;
    private DataSourceHost view;

    public SavedListPresenter(
            final GsContext gsContext,
            final AppSettings appPreferences,
            final Analytics analytics,
            final SongListViewModel dbInteractor,
            final LocationView interactor,
            final MainRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.interactor = interactor;
        this.router = router;
    }

    private void updateList(final List<SongAuthorEntry> items, final String sections) {
        // Calling onStart here stores the current scroll position before the items are replaced,
        // so onListShown can restore it afterwards.
        onStart();
        getData().setSections(sections);
        // The adapter gets copies of the loaded songs
        final List<SongAuthorEntry> copies = new ArrayList<>(items.size());
        for (final SongAuthorEntry song : items) {
            copies.add(new SongAuthorEntry(song));
        }
        getData().setItems(copies);
        // Matching delegates get the original item count, which equals the number of copies.
        for (final Object item : this.flattenDelegates()) {
            if (item instanceof BaseListPresenter2) {
                ((BaseListPresenter2) item).refreshView(items.size());
            }
        }
        // For example, an empty loaded list leaves a count of zero and shows the no-data state.
        if (getData().getCount() > 0) {
            showList();
        } else {
            showNoData();
        }
    }

    @Override
    protected void onListShown() {
        final LetterPosition position = interactor.getPosition();
        // The view is null after detaching or when the attached view was not a DataSourceHost, and
        // then nothing is restored.
        if (position != null && this.view != null) {
            this.view.restoreScrollPosition(position);
        }
    }

    @Override
    public void onStart() {
        if (this.view == null) return;

        final LetterPosition position = view.getScrollState();
        if (position != null) {
            interactor.setPosition(position);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        interactor.release();
    }

    @Override
    public void attachView(final DialogAlerter view) {
        super.attachView(view);
        if (this.subscription == null && view instanceof DataSourceHost) {
            this.view = (DataSourceHost) view;
            showProgress();
            this.subscription = interactor.loadItemsWithError()
                    .onSuccessOrFailure(
                            pair -> {
                                updateList(pair.getFirst(), pair.getSecond());
                                return Unit.INSTANCE;
                            },
                            e -> {
                                // Failures are only logged, and updateList is not called on this
                                // path.
                                LogUtils.error(getAnalytics().getLogger(), "Unexpected error in SaListPresenter: " + e);
                                return Unit.INSTANCE;
                            });
        }
        // The title is set even when no load starts.
        if (view instanceof BaseListView) {
            final String title = interactor.getTitle();
            if (title != null) {
                ((BaseListView) view).setTitle(title);
            }
        }
    }

    @Override
    public void onSelect(final int position) {
        getAnalytics().logEvent("clk", "salp");
        // The position indexes the copied items held in the data.
        this.router.navigateToSongs(getData().getItems(), position);
    }

    /**
     * Only the first ItemPresenter delegate is toggled; with none, nothing happens.
     */
    public final void updateCount(final int wasSaved) {
        ItemPresenter first = null;
        for (final Object item : this.flattenDelegates()) {
            if (item instanceof ItemPresenter) {
                first = (ItemPresenter) item;
                break;
            }
        }
        if (first != null) {
            first.toggleItem(wasSaved);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        // Clearing both fields lets a later attach start a fresh load.
        this.subscription = null;
        this.view = null;
    }
    
}
