/*
 * Runs a reorder mode for a playlist list. Entering it disables all delegate selection views, puts
 * the list view into edit mode and replaces the toolbar title with the localized sort-mode title.
 * Inside the mode the data source can be sorted by author name or song name, or shuffled, each
 * followed by a list refresh. Leaving through SaveSort sends the current item order to the
 * interactor, while leaving through Back asks it to reset the order; both restore the title and
 * re-enable the views. updateMenuState shows the sort actions only in sort mode and the enter
 * action only outside it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SortModeController extends BasePresenter {

    private final SortableDataSource<Playlist> dataSource;
    private final SortInteractor interactor;
    /**
     * Set only when the attached view implements ConnectionListener and cleared on detach, so
     * every use null-checks it.
     */
    private ConnectionListener listView;
    /**
     * Title captured on entering sort mode and put back on exit when non-null.
     */
    private String savedTitle;
    private boolean sortMode;

    static {
        new Companion(null);
    }

    /**
     * Throws NullPointerException if either playlist has no author; String.compareTo orders names
     * by UTF-16 code units, so it is case-sensitive ("Zed" sorts before "abc").
     */
    private static final Comparator<Playlist> sortByAuthorComparator = new Comparator<Playlist>() {
        @Override
        public int compare(Playlist first, Playlist second) {
            Author author = first.getAuthor();
            if (author == null) {
                throw new NullPointerException();
            }

            String n1 = author.getName();
            author = second.getAuthor();
            if (author == null) {
                throw new NullPointerException();
            }

            return n1.compareTo(author.getName());
        }
    };
    /**
     * Same rules as the author comparator, applied to song names: a missing song throws
     * NullPointerException.
     */
    private static final Comparator<Playlist> sortBySongComparator = new Comparator<Playlist>() {
        @Override
        public int compare(Playlist first, Playlist second) {
            GsSong song = first.getSong();
            if (song == null) {
                throw new NullPointerException();
            }

            String n1 = song.getName();
            song = second.getSong();
            if (song == null) {
                throw new NullPointerException();
            }

            return n1.compareTo(song.getName());
        }
    };

    public SortModeController(GsContext gsContext, AppSettings appPreferences,
                              Analytics2 analytics, SongListViewModel dbInteractor,
                              SortableDataSource<Playlist> dataSource, SortInteractor interactor
    ) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.dataSource = dataSource;
        this.interactor = interactor;
    }

    private final void enterSortMode() {
        sortMode = true;
        Iterator<BaseSelectionView> iterator = this.flattenDelegates().iterator();

        while (iterator.hasNext()) {
            iterator.next().setEnabled(false);
        }

        ConnectionListener listView = this.listView;
        if (listView != null) {
            listView.setEditMode(true);
        }

        // The current title is saved before it is overwritten below, otherwise exitSortMode could
        // not restore it.
        ItemActionsView actionView = this.getActionView();
        this.savedTitle = actionView != null ? actionView.getTitleText() : null;
        actionView = this.getActionView();
        if (actionView != null) {
            actionView.setTitle(this.getLocalizer().getSortMode());
        }

        actionView = this.getActionView();
        if (actionView != null) {
            actionView.invalidateMenu();
        }

    }

    private final void exitSortMode(boolean save) {
        sortMode = false;
        Iterator<BaseSelectionView> iterator = this.flattenDelegates().iterator();

        while (iterator.hasNext()) {
            iterator.next().setEnabled(true);
        }

        ConnectionListener listView = this.listView;
        if (listView != null) {
            listView.setEditMode(false);
        }

        // Collects items for indices 0 until count in order; with count 3 it saves the items at 0,
        // 1 and 2, and an empty source saves an empty list. The save result is subscribed with
        // defaults and not inspected.
        if (save) {
            Iterable indices = RangesKt.until(0, this.dataSource.getCount());
            ArrayList<Playlist> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator indexIterator = indices.iterator();

            while (indexIterator.hasNext()) {
                int index = ((kotlin.collections.IntIterator) indexIterator).nextInt();
                Playlist item = this.dataSource.getItem(index);
                items.add(item);
            }

            Observable.DefaultImpls.subscribe$default(this.interactor.saveOrder(items), null, 1, null);
        } else {
            // Discarding goes through the interactor, which resets the order rather than keeping
            // the in-memory arrangement.
            this.interactor.resetOrder();
        }

        String title = this.savedTitle;
        // With no saved title, the sort-mode title stays in place.
        if (title != null) {
            ItemActionsView actionView = this.getActionView();
            if (actionView != null) {
                actionView.setTitle(title);
            }
        }

        // The menu is refreshed on every exit path, after sortMode has already been cleared.
        ItemActionsView actionView = this.getActionView();
        if (actionView != null) {
            actionView.invalidateMenu();
        }

    }

    public final boolean isInSortMode() {
        return sortMode;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        if (view instanceof ConnectionListener) {
            this.listView = (ConnectionListener) view;
        }

    }

    @Override
    public boolean handleAction(MenuAction action) {
        // Sort actions do not check sortMode themselves. Back is consumed only in sort mode;
        // otherwise false is returned so the caller can handle it.
        switch (action) {
        case EnterToSortMode:
            this.enterSortMode();
            return true;
        case SaveSort:
            this.exitSortMode(true);
            return true;
        case SortByAuthorName: {
            // Reorders the data source in place, then tells the list view to redraw if one is
            // attached.
            this.dataSource.sort(sortByAuthorComparator);
            ConnectionListener listView = this.listView;
            if (listView != null) {
                listView.notifyDataSetChanged();
            }

            return true;
        }
        case SortBySongName: {
            this.dataSource.sort(sortBySongComparator);
            ConnectionListener listView = this.listView;
            if (listView != null) {
                listView.notifyDataSetChanged();
            }

            return true;
        }
        case SortByRandom: {
            this.dataSource.shuffle();
            ConnectionListener listView = this.listView;
            if (listView != null) {
                listView.notifyDataSetChanged();
            }

            return true;
        }
        case Back:
            if (this.sortMode) {
                this.exitSortMode(false);
                return true;
            }
            return false;
        default:
            return super.handleAction(action);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        this.listView = null;
    }

    @Override
    public void updateMenuState() {
        // The base menu state is applied only outside sort mode, while the five visibility toggles
        // below are applied in both cases.
        if (!this.sortMode) {
            super.updateMenuState();
        }

        ItemActionsView actionView = this.getActionView();
        if (actionView != null) {
            // EnterToSortMode is shown only outside sort mode; SaveSort and the three sort actions
            // only inside it.
            actionView.setMenuItemVisible(MenuAction.EnterToSortMode, !this.sortMode);
        }

        actionView = this.getActionView();
        if (actionView != null) {
            actionView.setMenuItemVisible(MenuAction.SaveSort, this.sortMode);
        }

        actionView = this.getActionView();
        if (actionView != null) {
            actionView.setMenuItemVisible(MenuAction.SortByAuthorName, this.sortMode);
        }

        actionView = this.getActionView();
        if (actionView != null) {
            actionView.setMenuItemVisible(MenuAction.SortBySongName, this.sortMode);
        }

        actionView = this.getActionView();
        if (actionView != null) {
            actionView.setMenuItemVisible(MenuAction.SortByRandom, this.sortMode);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
