/*
 * Drives a list view of song and author entries fed by SearchPresenter2. attachView subscribes
 * once to getSearchResults and getSirsRelay, and every result goes through applyItems, which
 * copies the items into the shared data and picks the progress, list, no-data or loaded state on
 * the attached ListView. detachView disposes both subscriptions and clears them, so the next
 * attachView subscribes again. onStart saves the scroll position and onListShown restores it.
 * onSelect sends a tap to settings, an author playlist or the song list depending on the entry,
 * and onScreenResult reopens search after settings when allowed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ArtistListPresenter extends BaseListPresenter<SongAuthorEntry> {
    private final SearchPresenter2 interactor;
    private final MainNavigationRouter router;
    /**
     * Non-null only between a subscribing attachView and detachView; attachView checks it so it
     * never subscribes to getSearchResults twice.
     */
    private Subscription listSubscription;
    private Subscription changeSubscription;
    /**
     * Set only inside attachView when the view is a ListView, and cleared in detachView. Every UI
     * update checks it for null, so updates with no ListView attached still store items but touch
     * no UI.
     */
    private ListView view4;
    /**
     * Scroll position captured in onStart from the current view (null when none is attached) and
     * reapplied in onListShown.
     */
    private LetterPosition savedState;

    public ArtistListPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SearchPresenter2 interactor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(interactor, "interactor");
        Intrinsics.b(router, "router");
        this.interactor = interactor;
        this.router = router;
    }

    /**
     * These static accessors let the local callback classes in attachView reach private state of
     * the presenter.
     */
    public static final ListView getView(ArtistListPresenter presenter) {
        return presenter.view4;
    }

    public static final Analytics2 getAnalytics(ArtistListPresenter presenter) {
        return presenter.getAnalytics();
    }

    /**
     * With appendMode false, an empty result keeps the progress state, and a non-empty one shows
     * the list with the loading indicator on. With appendMode true, an empty result shows the
     * no-data state, and a non-empty one turns loading off and refreshes fast scroll. For example,
     * an initial empty search result leaves progress showing until the items are applied again
     * with true, which then shows no-data.
     */
    private final void applyItems(List<SongAuthorEntry> items, boolean appendMode) {
        // Each item is rebuilt into a new SongAuthorEntry before being stored. The list is
        // pre-sized from the size of items, because items is a collection.
        ArrayList<SongAuthorEntry> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (SongAuthorEntry item : items) {
            copies.add(new SongAuthorEntry(item));
        }

        this.getData().setItems(copies);
        ListView view = this.view4;
        if (view != null) {
            if (!appendMode) {
                // The count is read after setItems, so it reflects the new items and not the
                // previous ones.
                if (this.getData().getCount() == 0) {
                    this.showProgress();
                } else {
                    view.setLoading(true);
                    this.showList();
                }
            } else if (this.getData().getCount() == 0) {
                this.showNoData();
            } else {
                view.setLoading(false);
                view.updateFastScroll();
            }
        }
    }

    public static final void updateItems(ArtistListPresenter presenter, List list, boolean appendMode) {
        presenter.applyItems(list, appendMode);
    }

    @Override
    protected void onListShown() {
        // Restoring needs both a state saved in onStart and an attached view; when either is
        // missing, nothing happens.
        LetterPosition position = this.savedState;
        if (position != null) {
            DataSourceHost dataList = this.view4;
            if (dataList != null) {
                dataList.restoreScrollPosition(position);
            }
        }

    }

    @Override
    public void onStart() {
        DataSourceHost dataList = this.view4;
        // A null is stored when no view is attached, which makes the next onListShown skip
        // restoring.
        this.savedState = dataList != null ? dataList.getScrollState() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the interactor only after the base class has finished its own teardown.
        this.interactor.release();
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        // Subscriptions are made only when none exists, so re-attaching without detachView keeps
        // the existing ones and the current view4. A view that is not a ListView neither
        // subscribes nor sets view4.
        if (this.listSubscription == null) {
            if (view instanceof ListView) {
                this.view4 = (ListView) view;
                this.showProgress();
                // Delivers a search result with appendMode false, so an empty result keeps the
                // progress indicator rather than showing no-data.
                class ListLoadedCallback extends Lambda implements Converter2 {
                    ListLoadedCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object o) {
                        onListLoaded((List<? extends SongAuthorEntry>) o);
                        return Unit.INSTANCE;
                    }

                    public final void onListLoaded(List<? extends SongAuthorEntry> list) {
                        Intrinsics.b(list, "list");
                        ArtistListPresenter.updateItems(ArtistListPresenter.this, list, false);
                    }
                }

                class ListErrorCallback extends Lambda implements Converter2 {
                    ListErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object o) {
                        onError((Exception) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Shows the error message as a toast on the attached view, falling back to
                     * "ERR" when the exception has no message. With no view attached, the error is
                     * dropped.
                     */
                    public final void onError(Exception error) {
                        Intrinsics.b(error, "error");
                        ListView listView = ArtistListPresenter.getView(ArtistListPresenter.this);
                        if (listView != null) {
                            String message = error.getMessage();
                            ContextExtensionsKt.showToast(listView, message == null ? "ERR" : message);
                        }

                    }
                }

                // Passed as the third callback of onCompleted. It re-applies the items already
                // held, copying them again, with appendMode true. That replaces progress with the
                // no-data state on an empty list, and clears the loading indicator otherwise.
                class RetryCallback extends Lambda implements Producer {
                    RetryCallback() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        updateCurrentItems();
                        return Unit.INSTANCE;
                    }

                    public final void updateCurrentItems() {
                        ArtistListPresenter.updateItems(ArtistListPresenter.this, ArtistListPresenter.this.getData().getItems(), true);
                    }
                }

                // Progress is shown before subscribing, so the view already has a state when the
                // first result arrives.
                this.listSubscription = this.interactor.getSearchResults().onCompleted(new ListLoadedCallback(), new ListErrorCallback(), new RetryCallback());
                class ChangedCallback extends Lambda implements Converter2 {
                    ChangedCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object o) {
                        onChanged((List<? extends SongAuthorEntry>) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Changes from getSirsRelay replace the whole list and are applied with
                     * appendMode true, so an empty change shows no-data.
                     */
                    public final void onChanged(List<? extends SongAuthorEntry> list) {
                        Intrinsics.b(list, "list");
                        ArtistListPresenter.updateItems(ArtistListPresenter.this, list, true);
                    }
                }

                class ChangedErrorCallback extends Lambda implements Converter2 {
                    ChangedErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object o) {
                        onError((Exception) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Change errors are only logged to analytics under "SLPr"; the view shows
                     * nothing.
                     */
                    public final void onError(Exception e) {
                        Intrinsics.b(e, "e");
                        ArtistListPresenter.getAnalytics(ArtistListPresenter.this).logException("SLPr", e);
                    }
                }

                this.changeSubscription = this.interactor.getSirsRelay().onSuccessOrFailure(new ChangedCallback(), new ChangedErrorCallback());
            }
        }

        // The title is set on every attach, outside the subscription guard, from the interactor's
        // getBroadcaster2 value.
        if (view instanceof BaseListView) {
            ((BaseListView) view).setTitle(this.interactor.getBroadcaster2());
        }

    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        Intrinsics.b(location, "location");
        Intrinsics.b(data, "data");
        super.onScreenResult(location, data);
        // Only a return from SettingsScreen with abusive songs now allowed reopens search with the
        // current getBroadcaster2 value. This follows the detour to settings that onSelect takes
        // for abusive entries.
        if (location == Screen.SettingsScreen && this.getAppPreferences().isAbusiveSongsAllowed()) {
            this.router.navigateToSearch(this.interactor.getBroadcaster2());
        }

    }

    @Override
    public void onSelect(int index) {
        SongAuthorEntry current = (SongAuthorEntry) this.getData().getItem(index);
        // Abusive entries open the ViewSettings screen instead of being selected. The null
        // argument with mask 2 makes the router's second parameter take its default value.
        if (GsSaAbuseKt.isAbusiveGsSa(current)) {
            MainNavigationRouter.DefaultImpls.navigateToSettingScreen$default(this.router, ScreenType.ViewSettings, null, 2, null);
            return;
        }
        // An entry with no song field is an author entry. A hidden author falls back to the base
        // selection.
        if (current.getSongField() == null) {
            Author author = current.getAuthor();
            if (author != null && author.isHidden()) {
                super.onSelect(index);
            } else {
                // Only visible authors of plain author entries are passed on
                ArrayList<Author> authors = new ArrayList<>();
                // Worked example: items [author A, song S, author B, hidden author C] with index 2
                // give authors [A, B] and authorIndex 1. If the selected entry has no author, it
                // is filtered out and authorIndex stays 0.
                int authorIndex = 0;
                int position = 0;
                for (SongAuthorEntry entry : this.getData().getItems()) {
                    Author entryAuthor = entry.getAuthor();
                    if (entryAuthor == null || entry.getSongField() != null || entryAuthor.isHidden()) {
                        entryAuthor = null;
                    }
                    if (entryAuthor != null) {
                        if (position == index) {
                            authorIndex = authors.size();
                        }
                        authors.add(entryAuthor);
                    }
                    position++;
                }
                // The index passed here is the position of the selection in the filtered authors
                // list, not in the full item list.
                this.router.navigateToPlaylist(ListingType.Main, authors, authorIndex);
            }
        } else {
            // Song entries log the "clk"/"selp" event and open the song list over all items, so
            // index stays a position in the full list.
            this.getAnalytics().logEvent("clk", "selp");
            this.router.navigateToSongs(this.getData().getItems(), index);
        }

    }

    /**
     * Toggles index on the first ItemPresenter among the delegates; when there is none, it does
     * nothing.
     */
    public final void updateSelection(int index) {
        Iterable children = this.getDelegates();
        ArrayList<ItemPresenter> itemPresenters = new ArrayList<>();
        for (BaseSelectionView child : (Iterable<BaseSelectionView>) children) {
            if (!(child instanceof ItemPresenter)) {
                child = null;
            }
            ItemPresenter itemPresenter = (ItemPresenter) child;
            if (itemPresenter != null) {
                itemPresenters.add(itemPresenter);
            }
        }

        ItemPresenter targetPresenter = (ItemPresenter) CollectionsKt.firstOrNull(itemPresenters);
        if (targetPresenter != null) {
            targetPresenter.toggleItem(index);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // The view is dropped first, then both subscriptions are disposed and nulled so the next
        // attachView subscribes afresh.
        this.view4 = null;
        Subscription listSubscription = this.listSubscription;
        if (listSubscription != null) {
            listSubscription.dispose();
        }

        this.listSubscription = null;
        Subscription changeSubscription = this.changeSubscription;
        if (changeSubscription != null) {
            changeSubscription.dispose();
        }

        this.changeSubscription = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        DataSourceHost dataList = this.view4;
        if (dataList != null) {
            // Each resume pushes the interactor's getBroadcaster2 value back into the view's
            // search query.
            dataList.setSearchQuery(this.interactor.getBroadcaster2());
        }
    }
}
