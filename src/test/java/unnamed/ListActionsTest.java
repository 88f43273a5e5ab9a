/*
 * Drives list actions and menu items from a running app. Before each test the songs language is
 * set to 2, and a SongDao session is opened with Russian as the only language. Each test writes
 * authors and songs, closes that session, starts MainActivity and walks screens through
 * AppProcess. Rows are found by their text and long-pressed into an action mode whose menu is read
 * from the action bar, and its items are tapped. Results are checked in the views, in the intent
 * the app started, or by reopening the database through reopenDao, whose session closeDatabase
 * closes.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Menus and list actions from the app's start: a long press selects a row and opens the action
 * menu of the row actions the list's presenters handle; the catalogue's menu items.
 */
@RunWith(RobolectricTestRunner.class)
public class ListActionsTest {
    /**
     * The session the test writes through; openDatabase opens it, and each test closes it before
     * the app starts.
     */
    private SongDao dao;
    /**
     * The session reopenDao opens to read what the app wrote; a test that reopens twice must close
     * and clear it in between.
     */
    private SongDao reopened;

    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Before
    public void openDatabase() {
        GsApplication app = GsApplication.Companion.getInstance();
        // Language 2 is chosen before the app starts, so the lists show the authors written in
        // language 2.
        app.getAppPreferences().setSongsLanguagesStr("2");
        dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        // Russian is saved as the only language, under id 2, the id every author here is written
        // with.
        dao.saveLanguages(Collections.<Integer>emptySet(), Collections.singletonList(new Language(2, "ru", "Russian", "Russian", true)));
    }

    /**
     * Writes an author in language 2 with one song; the lists are searched for these names.
     */
    private Author authorWithSong(String name, String song) {
        Author author = AppProcess.author(dao, name, 2);
        addSong(author, song);
        return author;
    }

    /**
     * Saves a system song with a fresh guid and returns it, so callers can take its guid for the
     * favourites.
     */
    private GsSong addSong(Author author, String song) {
        GsSong gsSong = new GsSong();
        gsSong.setGuid(new Guid());
        gsSong.setName(song);
        gsSong.setText("Am Dm E\nla la la");
        gsSong.setSystem(true);
        dao.saveSong(gsSong, author);
        return gsSong;
    }

    @Test
    public void anAuthorSelectedInTheCatalogueIsHidden() throws Exception {
        // Two authors are written so the list still has a row after one is hidden.
        authorWithSong("Okudzhava", "Prayer");
        authorWithSong("Tsoi", "Blood type");
        dao.close();
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);

        // A long press selects the row and opens the action mode; delete then asks for
        // confirmation.
        Menu actions = longPressRow(main, AppProcess.shownList(main.getWindow().getDecorView()), "Okudzhava");
        AppProcess.tap(actions, R.id.itemDeleteItems);
        confirm(main);

        // The list is found again in the decor view after confirm laid it out.
        List<String> authors = AppProcess.texts(AppProcess.shownList(main.getWindow().getDecorView()));
        assertFalse(authors.contains("Okudzhava"));
        assertTrue(authors.contains("Tsoi"));
    }

    @Test
    public void aHiddenAuthorSelectedIsRestored() throws Exception {
        Author hidden = authorWithSong("Galich", "Clouds");
        // Sets the flag straight in the database: the Pair carries the authors and the value true.
        AuthorsFlagUpdater.INSTANCE.invoke(new Pair<>(Collections.singletonList(hidden), true), dao);
        dao.close();
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);
        // The catalogue's menu item opens the hidden authors in an ActionActivity.
        pressMenuItem(main, MenuAction.ShowHiddenAuthors);
        ActionActivity hiddenList = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());

        Menu actions = longPressRow(hiddenList, AppProcess.shownList(hiddenList.getWindow().getDecorView()), "Galich");
        AppProcess.tap(actions, R.id.itemRestoreItems);

        // The restore runs as the app's task (its songs come from the server).
        Intent task = Shadows.shadowOf(GsApplication.Companion.getInstance()).getNextStartedService();
        // The task is told apart by the intent's type, and its authors are read back by wrapping
        // the intent's extras in ArgsBundle and ScreenData.
        assertEquals("RestoreAuthors", task.getType());
        assertEquals("Galich", new ScreenData(new ArgsBundle(task)).getAuthors().get(0).getName());
    }

    @Test
    public void aFavouriteSongSelectedIsRemovedFromTheFavourites() throws Exception {
        Author author = authorWithSong("Vizbor", "Ski song");
        // Marks the author's single song as favourite through SongGuidsUpdater, keyed by the
        // song's guid.
        SongGuidsUpdater.INSTANCE.invoke(new Pair<>(Collections.singletonList(dao.getSongsOfAuthor(author, false).get(0).getSong().getGuid()), true), dao);
        dao.close();
        MainActivity main = AppProcess.start();
        // Side-panel item 1 is the favourites, listed by author; tapping the author opens the
        // songs marked favourite.
        AppProcess.openFromSidePanel(main, 1);
        row(shownPage(main, main.getCurrentFragment()), "Vizbor").performClick();
        AppProcess.settle();
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());

        Menu actions = longPressRow(songs, AppProcess.shownList(songs.getWindow().getDecorView()), "Ski song");
        AppProcess.tap(actions, R.id.itemDeleteItems);
        confirm(songs);

        // Checked on screen and in a fresh session, since the row could leave the list without the
        // database changing.
        assertFalse(AppProcess.texts(songs.getWindow().getDecorView()).contains("Ski song"));
        assertFalse(songNames(reopenDao().getFavouriteSongs()).contains("Ski song"));
    }

    @Test
    public void theFavouritesListAnAuthorOnce() throws Exception {
        Author author = AppProcess.author(dao, "Klyachkin", 2);
        // Three songs under one author, all marked favourite next.
        List<Guid> guids = java.util.Arrays.asList(addSong(author, "Lamp").getGuid(), addSong(author, "Sail").getGuid(), addSong(author, "Road").getGuid());
        SongGuidsUpdater.INSTANCE.invoke(new Pair<>(guids, true), dao);
        dao.close();
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 1);

        // The author's row must appear once, not once for each of the three songs.
        assertEquals(1, Collections.frequency(AppProcess.texts(shownPage(main, main.getCurrentFragment())), "Klyachkin"));
    }

    @Test
    public void aFavouriteAuthorsMenuGoesToTheAuthor() throws Exception {
        Author author = authorWithSong("Egorov", "Road song");
        SongGuidsUpdater.INSTANCE.invoke(new Pair<>(Collections.singletonList(dao.getSongsOfAuthor(author, false).get(0).getSong().getGuid()), true), dao);
        dao.close();
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 1);
        row(shownPage(main, main.getCurrentFragment()), "Egorov").performClick();
        AppProcess.settle();
        ActionActivity favourites = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());

        // GoToAuthor in the favourites' menu opens the author's songs in another ActionActivity.
        pressMenuItem(favourites, MenuAction.GoToAuthor);
        AppProcess.settle();
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(favourites).getNextStartedActivity());

        assertTrue(AppProcess.texts(songs.getWindow().getDecorView()).contains("Road song"));
    }

    @Test
    public void aSongsStarMarksAndUnmarksItAsFavourite() throws Exception {
        authorWithSong("Rosenbaum", "Duck hunt");
        dao.close();
        ActionActivity songs = openAuthorsSongs("Rosenbaum");
        // The star is the row's ivIcon view; the same view is held and clicked twice.
        View star = row(AppProcess.shownList(songs.getWindow().getDecorView()), "Duck hunt").findViewById(R.id.ivIcon);

        star.performClick();
        AppProcess.settle();
        assertTrue(songNames(reopenDao().getFavouriteSongs()).contains("Duck hunt"));
        // The first reopened session is closed and cleared before reopenDao opens a second, which
        // closeDatabase then closes.
        reopened.close();
        reopened = null;

        star.performClick();
        AppProcess.settle();
        assertFalse(songNames(reopenDao().getFavouriteSongs()).contains("Duck hunt"));
    }

    @Test
    public void aCatalogueSongSelectedIsCopiedToMySongs() throws Exception {
        authorWithSong("Nikitin", "Sun song");
        dao.close();
        ActionActivity songs = openAuthorsSongs("Nikitin");

        Menu actions = longPressRow(songs, AppProcess.shownList(songs.getWindow().getDecorView()), "Sun song");
        // Copying asks for no confirmation, so the database is read right after the tap.
        AppProcess.tap(actions, R.id.itemCopyToMySongs);

        assertTrue(songNames(reopenDao().getOwnSongs()).contains("Sun song"));
    }

    @Test
    public void songsSelectedGoToThePlaylistChosen() throws Exception {
        addSong(authorWithSong("Kukin", "Taiga"), "Plane");
        // Morning's id is taken while the session is open and used to read that playlist after the
        // app writes to it.
        int morning = dao.getFolderByName("Morning", false).getId();
        dao.close();
        ActionActivity songs = openAuthorsSongs("Kukin");
        RecyclerView list = AppProcess.shownList(songs.getWindow().getDecorView());

        selectBothAndAddToPlaylist(songs, list, "Taiga", "Plane");
        // choose(0) picks the chooser's first row and returns its text; outside a playlist that
        // row is Morning.
        assertEquals("Morning", AppProcess.choose(0));

        assertEquals(2, reopenDao().getPlaylists(morning).size());
        // The toast names the playlist the songs went to.
        assertEquals("Added to Morning", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** In a playlist the chooser leaves that playlist out: the songs go to the playlist picked, not to the one at its row in the full list. */
    @Test
    public void songsSelectedInAPlaylistGoToThePlaylistChosen() throws Exception {
        Author author = authorWithSong("Kukin", "Taiga");
        addSong(author, "Plane");
        int morning = dao.getFolderByName("Morning", false).getId();
        int night = dao.getFolderByName("Night", false).getId();
        // Both songs go into Morning, so the chooser opened from that playlist leaves Morning out
        // and Night takes its first row.
        for (SongAuthorEntry entry : dao.getSongsOfAuthor(author, false)) dao.updateSongFolders(entry.getSong(), new int[]{morning});
        dao.close();
        ActionActivity playlist = openPlaylist("Morning");
        RecyclerView list = AppProcess.shownList(playlist.getWindow().getDecorView());

        selectBothAndAddToPlaylist(playlist, list, "Taiga", "Plane");
        assertEquals("Night", AppProcess.choose(0));

        // Two entries under Night show that row 0 was matched to the shortened list.
        assertEquals(2, reopenDao().getPlaylists(night).size());
    }

    @Test
    public void aPlaylistsSongShowsItsAuthorAndATapOpensIt() throws Exception {
        Author author = authorWithSong("Gorodnitsky", "Atlantes");
        // The song is put in Morning through the dao, not through the screens.
        dao.updateSongFolders(dao.getSongsOfAuthor(author, false).get(0).getSong(), new int[]{dao.getFolderByName("Morning", false).getId()});
        dao.close();
        ActionActivity playlist = openPlaylist("Morning");
        assertTrue(AppProcess.texts(playlist.getWindow().getDecorView()).contains("Gorodnitsky"));

        // tapRow taps the row showing the song name, and the playlist opens the viewer.
        AppProcess.tapRow(playlist.getWindow().getDecorView(), "Atlantes");
        ActionActivity viewer = AppProcess.open(Shadows.shadowOf(playlist).getNextStartedActivity());

        assertTrue(viewer.findViewById(R.id.text).isShown());
    }

    @Test
    public void aHistoryEntrySelectedIsDeleted() throws Exception {
        // The song has already been shown through a pager presenter, so the history holds it.
        MainActivity main = startWithAHistoryEntry("Kim", "Whale song");
        RecyclerView history = shownPage(main, historyPage(main));

        Menu actions = longPressRow(main, history, "Whale song");
        AppProcess.tap(actions, R.id.itemDeleteItems);
        confirm(main);

        // The song is looked for among all song entries in a fresh session, not only in the
        // history list.
        assertFalse(songNames(reopenDao().getAllSongAuthors()).contains("Whale song"));
    }

    @Test
    public void goToAuthorOpensTheSelectedSongsAuthor() throws Exception {
        MainActivity main = startWithAHistoryEntry("Dolsky", "Attic song");
        RecyclerView history = shownPage(main, historyPage(main));

        Menu actions = longPressRow(main, history, "Attic song");
        // Go to author acts on the selected song and opens its author's songs.
        AppProcess.tap(actions, R.id.itemGoToAuthor);
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());

        List<String> texts = AppProcess.texts(songs.getWindow().getDecorView());
        // The opened screen must show both the author's name and the song.
        assertTrue(texts.toString(), texts.contains("Dolsky") && texts.contains("Attic song"));
    }

    @Test
    public void theCataloguesSyncItemStartsTheSync() throws Exception {
        MainActivity main = startTheCatalogue();

        pressMenuItem(main, MenuAction.SyncWithServer);
        AppProcess.settle();

        // The sync runs as the app's service, told apart by the intent's type.
        assertEquals("SyncWithServer", Shadows.shadowOf(GsApplication.Companion.getInstance()).getNextStartedService().getType());
    }

    @Test
    public void theCataloguesDisableAdsItemOffersTheWays() throws Exception {
        MainActivity main = startTheCatalogue();

        pressMenuItem(main, MenuAction.DisableAds);
        AppProcess.settle();

        // The ways are shown by a DialogFragment, which shownDialog finds through the nested
        // fragment managers.
        List<String> texts = AppProcess.texts(shownDialog(main.getSupportFragmentManager()).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.disableAdsFree)));
    }

    @Test
    public void theCataloguesLanguageItemOffersTheLanguages() throws Exception {
        MainActivity main = startTheCatalogue();

        pressMenuItem(main, MenuAction.ChooseLanguage);
        AppProcess.settle();

        List<String> texts = AppProcess.texts(shownDialog(main.getSupportFragmentManager()).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Russian"));
    }

    @Test
    public void theCataloguesHelpItemOpensTheCommunityPage() throws Exception {
        MainActivity main = startTheCatalogue();

        pressMenuItem(main, MenuAction.Help);
        AppProcess.settle();

        Intent help = Shadows.shadowOf(main).getNextStartedActivity();
        // Only the action is checked, not the address the intent opens.
        assertEquals(Intent.ACTION_VIEW, help.getAction());
    }

    @Test
    public void theLettersScreenInSongsModeListsTheSongsLetters() throws Exception {
        // The letters come with a list of over 20 songs starting with more than 3 letters.
        Author author = authorWithSong("Zemfira", "Rain");
        // Rain, Sea, Tide and eighteen Quiet songs make 21 songs under the letters Q, R, S and T.
        for (String name : new String[]{"Sea", "Tide", "Quiet 1", "Quiet 2", "Quiet 3", "Quiet 4", "Quiet 5", "Quiet 6", "Quiet 7",
                "Quiet 8", "Quiet 9", "Quiet 10", "Quiet 11", "Quiet 12", "Quiet 13", "Quiet 14", "Quiet 15", "Quiet 16", "Quiet 17", "Quiet 18"}) {
            GsSong song = new GsSong();
            song.setGuid(new Guid());
            song.setName(name);
            song.setText("Am\nla");
            song.setSystem(true);
            dao.saveSong(song, author);
        }
        dao.close();
        AppSettings settings = GsApplication.Companion.getInstance().getAppPreferences();
        // Letters screen on and authors mode off make the first side-panel item the songs'
        // letters.
        settings.setLettersScreenEnabled(true);
        settings.setAuthorsModeEnabled(false);
        try {
            MainActivity main = AppProcess.start();
            AppProcess.openFromSidePanel(main, 0);

            assertTrue(main.getCurrentFragment() instanceof LettersFragment);
            List<String> letters = AppProcess.texts(AppProcess.shownList(main.getWindow().getDecorView()));
            assertTrue(letters.toString(), letters.containsAll(java.util.Arrays.asList("Q", "R", "S", "T")));
            // The letters come from song names, so the author's Z does not appear.
            assertFalse(letters.toString(), letters.contains("Z"));
        } finally {
            // Put back in finally, since these settings stay in the app's preferences for later
            // tests.
            settings.setLettersScreenEnabled(false);
            settings.setAuthorsModeEnabled(true);
        }
    }

    @Test
    public void theCatalogueTabsShowTheirTitles() throws Exception {
        MainActivity main = startTheCatalogue();

        List<String> texts = AppProcess.texts(main.getCurrentFragment().getView());
        // The tabs' titles are read from the fragment's views, in the app's strings.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                main.getString(R.string.rootMenuSongs), main.getString(R.string.favourites))));
    }

    @Test
    public void theLettersScreenHasTheCataloguesMenu() throws Exception {
        AppSettings settings = GsApplication.Companion.getInstance().getAppPreferences();
        // With the letters screen on, startTheCatalogue's first item is the letters screen, and
        // its menu must still carry Help.
        settings.setLettersScreenEnabled(true);
        try {
            MainActivity main = startTheCatalogue();

            pressMenuItem(main, MenuAction.Help);
            AppProcess.settle();

            assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(main).getNextStartedActivity().getAction());
        } finally {
            settings.setLettersScreenEnabled(false);
        }
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() throws Exception {
        MainActivity main = startTheCatalogue();

        // The search item sits in the Toolbar's menu; expanding it creates the SearchView that
        // takes the query.
        MenuItem search = find(main.getWindow().getDecorView(), Toolbar.class).getMenu().findItem(R.id.menuSearch);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("nothing like it", true);
        AppProcess.settle();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // Other starts may be recorded first; they are skipped until one whose "AA.DFC" extra is
        // SearchFragment, and next ends null if none is.
        while (next != null && next.getSerializableExtra("AA.DFC") != SearchFragment.class) {
            next = Shadows.shadowOf(main).getNextStartedActivity();
        }
        ActionActivity found = AppProcess.open(next);

        // The found screen shows the app's empty string when nothing matches.
        assertTrue(AppProcess.texts(found.getWindow().getDecorView()).contains(found.getString(R.string.empty)));
    }

    /**
     * Writes one author with one song and closes the dao before MainActivity starts, then opens
     * the side panel's first item.
     */
    private MainActivity startTheCatalogue() throws Exception {
        authorWithSong("Vysotsky", "Friend song");
        dao.close();
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);
        return main;
    }

    private ActionActivity openAuthorsSongs(String author) throws Exception {
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);
        // Tapping the author's row opens its songs in an ActionActivity, built from the recorded
        // start.
        row(AppProcess.shownList(main.getWindow().getDecorView()), author).performClick();
        AppProcess.settle();
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** A catalogue song shown in the viewer, so that the history lists it. */
    private MainActivity startWithAHistoryEntry(String name, String song) throws Exception {
        Author author = authorWithSong(name, song);
        SongAuthorEntry entry = dao.getSongsOfAuthor(author, false).get(0);
        dao.close();
        MainActivity main = AppProcess.start();
        // The presenter is built over the single entry, and setPosition(0) shows it as the viewer
        // would.
        main.getAppModule().createSongPagerPresenter(new ArrayList<>(Collections.singletonList(entry)), 0).setPosition(0);
        AppProcess.settle();
        return main;
    }

    private static Fragment historyPage(MainActivity main) throws InterruptedException {
        // Side-panel item 4 is a pager screen whose page at index 1 is the history.
        AppProcess.openFromSidePanel(main, 4);
        Fragment pagerScreen = main.getCurrentFragment();
        // false switches the page without smooth scrolling, so it is in place at once.
        find(pagerScreen.getView(), ViewPager.class).setCurrentItem(1, false);
        AppProcess.settle();
        AppProcess.layOut(main.getWindow().getDecorView());
        return pagerScreen;
    }

    /** The database as the app left it (closed after the test). */
    private SongDao reopenDao() {
        GsApplication app = GsApplication.Companion.getInstance();
        // Overwrites reopened, so a test must close the earlier session before calling this again.
        reopened = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        reopened.openSession(false);
        return reopened;
    }

    @After
    public void closeDatabase() {
        // Only reopenDao's session is closed here; each test closes dao itself.
        if (reopened != null) reopened.close();
    }

    /** Presses the item of the screen's menu, which is to be on show. */
    private static void pressMenuItem(Activity activity, MenuAction action) throws InterruptedException {
        // The menu item is found by the action's icon resource, which serves as the item id.
        AppProcess.tap(AppProcess.menu(activity), action.getIconRes());
    }

    /** The list of the page on show in a pager screen. */
    private static RecyclerView shownPage(Activity activity, Fragment pagerScreen) {
        // Lays out first so the pages have positions; the page on show is the one whose left edge
        // equals the pager's scroll. For example, with pages 1080 wide scrolled to 1080, the page
        // whose left is 1080, the second, is returned.
        AppProcess.layOut(activity.getWindow().getDecorView());
        ViewPager pager = find(pagerScreen.getView(), ViewPager.class);
        for (Fragment page : pagerScreen.getChildFragmentManager().getFragments()) {
            View view = page.getView();
            if (view != null && view.getLeft() == pager.getScrollX()) return AppProcess.shownList(view);
        }
        throw new AssertionError("no page on show");
    }

    private static List<String> songNames(List<SongAuthorEntry> entries) {
        List<String> names = new ArrayList<>();
        // Keeps the entries' order, one song name per entry.
        for (SongAuthorEntry entry : entries) names.add(entry.getSong().getName());
        return names;
    }

    /** The row of list that shows text. */
    private static View row(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppProcess.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + AppProcess.texts(list));
    }

    /** Long-presses the row of list that shows text and returns the action menu it opens. */
    /** Opens the playlist from the side panel's playlists. */
    private static ActionActivity openPlaylist(String name) throws InterruptedException {
        // Side-panel item 3 lists the playlists, and tapping the name opens that playlist.
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 3);
        AppProcess.tapRow(main.getWindow().getDecorView(), name);
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** Selects the two rows (a long press, then a tap) and taps the shown Add to playlist. */
    private static void selectBothAndAddToPlaylist(Activity activity, RecyclerView list, String first, String second) throws InterruptedException {
        // The long press starts the action mode with the first row; in that mode a tap on the
        // second row adds it to the selection.
        Menu actions = longPressRow(activity, list, first);
        row(list, second).performClick();
        AppProcess.settle();
        // Add to playlist opens the chooser, which the caller answers through AppProcess.choose.
        AppProcess.tap(actions, R.id.itemAddToPlaylist);
    }

    private static Menu longPressRow(Activity activity, RecyclerView list, String text) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        row(list, text).performLongClick();
        AppProcess.settle();
        // Settling and laying out lets the context action bar be shown with its menu filled.
        AppProcess.layOut(decor);
        ActionBarContextView bar = find(decor, ActionBarContextView.class);
        // No shown ActionBarContextView means the long press started no action mode.
        if (bar == null || !bar.isShown()) throw new AssertionError("no action mode");
        return find(bar, ActionMenuView.class).getMenu();
    }

    /** Presses Yes in the confirmation dialog on show. */
    private static void confirm(FragmentActivity activity) throws InterruptedException {
        // The button is found by its text, so it follows the yes string of the app's language.
        AppProcess.press(activity.getString(R.string.yes));
        // Lays out so the lists show the result of the confirmed action.
        AppProcess.layOut(activity.getWindow().getDecorView());
    }

    /**
     * Searches depth first through the fragments and their child fragments for a DialogFragment
     * whose dialog is showing, and returns null when none is.
     */
    private static Dialog shownDialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog();
            }
            // The child managers of fragments not added are skipped.
            if (fragment.isAdded()) {
                Dialog dialog = shownDialog(fragment.getChildFragmentManager());
                if (dialog != null) return dialog;
            }
        }
        return null;
    }

    /**
     * Depth-first search of the view tree, the view itself first; it returns the first match in
     * child order, or null.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
