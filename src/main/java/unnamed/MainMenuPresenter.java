/*
 * Panel ids tie the parts together: getItems labels entries with them, openScreen maps them to
 * navigator calls, and the settings keep the last one that opened a screen. Drawing the panel
 * needs a side panel view. While none is attached, clicks still open screens but nothing is drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The side panel: its entries titled from the Localizer by panel id, the checked entry and the
 * screen each entry opens. The root screen chosen last is kept in the settings and opened again
 * when the panel first gets its view.
 */
public final class MainMenuPresenter extends BasePresenter2 {
    private final RouterDelegate navigator;
    private SidePanelView sidePanelView;
    /**
     * Set once the saved screen has been opened, so later attaches only refresh the panel. A view
     * that is not a side panel leaves it false, so a later side panel still opens the screen.
     */
    private boolean rootScreenOpened;

    public MainMenuPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, RouterDelegate navigator) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.navigator = navigator;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        sidePanelView = view instanceof SidePanelView ? (SidePanelView) view : null;
        refresh();
        if (!rootScreenOpened && sidePanelView != null) {
            // Set before opening, so a saved id that no entry has still counts as done and is not
            // tried again.
            rootScreenOpened = true;
            openScreen(getAppPreferences().getLastRootScreenId());
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        sidePanelView = null;
    }

    @Override
    public void refresh() {
        // Read into a local so the null check and the calls see the same view.
        SidePanelView view = sidePanelView;
        if (view != null) {
            view.setDrawerItems(getItems());
            view.setDrawerItemChecked(getAppPreferences().getLastRootScreenId(), true);
        }
    }

    public void onMenuItemClicked(int id) {
        SidePanelView view = sidePanelView;
        if (view != null) {
            view.closeDrawer();
        }
        // Only ids that open something are saved and checked. A click with id 9 closes the drawer
        // and leaves the previous choice stored.
        if (openScreen(id)) {
            getAppPreferences().setLastRootScreenId(id);
            if (view != null) {
                view.setDrawerItemChecked(id, true);
            }
        }
    }

    private List<SidePanelItem> getItems() {
        Localizer localizer = getLocalizer();
        List<SidePanelItem> items = new ArrayList<>();
        // The first argument is the id that openScreen switches on and the settings store, so
        // entries and switch cases must stay in step; there is no entry 9.
        items.add(new SidePanelItem.IconItem(1, localizer.getRootMenuSongs()));
        items.add(new SidePanelItem.IconItem(2, localizer.getFavourites()));
        items.add(new SidePanelItem.IconItem(3, localizer.getMySongs()));
        items.add(new SidePanelItem.IconItem(4, localizer.getRootMenuPlaylists()));
        items.add(new SidePanelItem.IconItem(5, localizer.getRootMenuHistory()));
        items.add(new SidePanelItem.IconItem(6, localizer.getRootMenuFolders()));
        items.add(new SidePanelItem.IconItem(7, localizer.getAccords()));
        items.add(SidePanelItem.DividerItem.INSTANCE);
        items.add(new SidePanelItem.IconItem(8, localizer.getRootMenuFaq()));
        items.add(new SidePanelItem.IconItem(10, localizer.getPreferences()));
        return items;
    }

    /** Opens the screen of a panel entry; false for an id that no entry has. */
    private boolean openScreen(int id) {
        // An entry added to getItems without a case here only closes the drawer when clicked.
        switch (id) {
            case 1:
                navigator.refresh();
                return true;
            case 2:
                navigator.openFavorites2();
                return true;
            case 3:
                navigator.openMyScreen();
                return true;
            case 4:
                navigator.openPlaylists();
                return true;
            case 5:
                navigator.openProfile();
                return true;
            case 6:
                navigator.openVirtualPlaylists();
                return true;
            case 7:
                navigator.openRecordings();
                return true;
            case 8:
                navigator.openFeedback();
                return true;
            case 10:
                navigator.openSettingsFragment();
                return true;
            default:
                return false;
        }
    }
}
