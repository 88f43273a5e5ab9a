/*
 * Adds a print command to a song list screen and handles it. Without purchases, the router is
 * asked to restore them. Otherwise every song in the data source is collected as a pair of song
 * guid and author guid and handed to the print interactor along with the attached view. The view
 * is held only between attachView and detachView, so a print while detached does nothing but still
 * counts as handled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A song list's print command (MenuAction.Print): with the print purchase the list's songs go to
 * the printout; without it the router takes the user to the purchase.
 */
public final class RouterScreen extends BasePresenter {
    private final SortableDataSource<SongAuthorEntry> songSource;
    private final BillingInteractor billingInteractor;
    private final AdUnit printInteractor;
    private final ScreenRouter router;
    private DialogAlerter view;

    public RouterScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SortableDataSource<SongAuthorEntry> songSource, ItemListSource loadSasInteractor, BillingInteractor billingInteractor, AdUnit printInteractor, ScreenRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.songSource = songSource;
        this.billingInteractor = billingInteractor;
        this.printInteractor = printInteractor;
        this.router = router;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
    }

    /** The list's menu, being prepared, offers its print command (BasePresenter passes this to its delegates only). */
    @Override
    public void showEmptyState() {
        super.showEmptyState();
        ItemActionsView menu = getActionView();
        if (menu != null) {
            menu.setMenuItemVisible(MenuAction.Print, true);
        }
    }

    @Override
    public boolean handleAction(MenuAction action) {
        // Other actions go to BasePresenter unchanged; the print action is always reported as
        // handled.
        if (action != MenuAction.Print) {
            return super.handleAction(action);
        }
        if (!this.billingInteractor.hasPurchases()) {
            this.router.restorePurchases();
            return true;
        }
        List<Pair<Guid, Guid>> songs = new ArrayList<>();
        // Reads the entries in the data source's current order and count at the moment of the
        // action.
        for (int i = 0; i < this.songSource.getCount(); i++) {
            SongAuthorEntry sa = this.songSource.getItem(i);
            songs.add(new Pair<>(sa.requireGuidSong(), sa.requireGuidAuthor()));
        }
        if (this.view != null) {
            this.printInteractor.accept(this.view, songs);
        }
        return true;
    }
}
