/*
 * Checks the author lists that the main screen reaches from its side panel against rows written
 * straight into the database before the activity starts. Each test opens a SongDao, saves
 * catalogue or own authors, marks or hides some of them, closes the DAO, and only then starts
 * MainActivity so the screen loads what was saved. The texts of the page on show are then compared
 * with the expected authors. The hidden-authors test follows the started intent into a new
 * ActionActivity. AppProcess, set up once for the class, supplies the start, settle, side-panel,
 * menu and text helpers.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
 * The author lists besides the catalogue, from the app's start: the side panel's favourites and my
 * songs, and the hidden authors the catalogue's menu opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Runs once before any test, so every activity the tests start runs inside the app's process
     * setup.
     */
    @BeforeClass
    public static void runAsTheAppsProcess() throws Exception {
        AppProcess.runAsTheApp();
    }

    private SongDao dao;

    /**
     * Sets the songs-language preference to "2", the same id catalogueAuthor gives its authors, so
     * the catalogue rows the tests save belong to the language the lists include. The session
     * stays open until the test closes it, which each test does before starting the activity.
     */
    private void openDatabase() {
        GsApplication app = GsApplication.Companion.getInstance();
        app.getAppPreferences().setSongsLanguagesStr("2");
        dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
    }

    /**
     * Saves a system author with language 2, then one system song under that author. The song is
     * what makes the author show in lists, and its guid is what the favourites test marks. The
     * saved author is returned so a test can flag it.
     */
    private Author catalogueAuthor(String name) {
        Author author = new Author();
        author.setGuid(new Guid());
        author.setName(name);
        author.setSystem(true);
        author.setLangId(2);
        dao.saveAuthor(author);
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName(name + "'s song");
        song.setText("Am Dm E\nla la la");
        song.setSystem(true);
        dao.saveSong(song, author);
        return author;
    }

    /** The texts of the page on show in the author tabs (the pager shows the others beside it). */
    private static List<String> pageTexts(MainActivity activity) {
        // The pager keeps the neighbouring pages attached as child fragments, so the page the user
        // sees is picked by isMenuVisible. The first such page wins.
        for (Fragment page : activity.getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (page.isMenuVisible()) return AppProcess.texts(page.getView());
        }
        throw new AssertionError("no page on show");
    }

    @Test
    public void favouritesListTheAuthorsOfTheMarkedSongs() throws Exception {
        openDatabase();
        Author liked = catalogueAuthor("Vysotsky");
        catalogueAuthor("Tsoi");
        // Marks only Vysotsky's single song, found by its guid, as a favourite. Tsoi stays
        // unmarked, so the favourites list must hold exactly one author.
        SongGuidsUpdater.INSTANCE.invoke(new Pair<>(Collections.singletonList(dao.getSongsOfAuthor(liked, false).get(0).getSong().getGuid()), true), dao);
        dao.close();
        MainActivity activity = AppProcess.start();

        // Side panel row 1 is the favourites list.
        AppProcess.openFromSidePanel(activity, 1);

        assertEquals(Collections.singletonList("Vysotsky"), pageTexts(activity));
    }

    @Test
    public void mySongsListTheAuthorsOfTheOwnSongs() throws Exception {
        openDatabase();
        catalogueAuthor("Vysotsky");
        Author me = new Author();
        me.setName("Me");
        GsSong own = new GsSong();
        own.setName("My tune");
        own.setText("C G\nmine");
        // The own author and song get no guid and no system flag, unlike the catalogue rows, and
        // insertSongAuthor saves the two together. The catalogue author Vysotsky must not appear
        // among My songs.
        dao.insertSongAuthor(own, me);
        dao.close();
        MainActivity activity = AppProcess.start();

        AppProcess.openFromSidePanel(activity, 2);

        assertEquals(Collections.singletonList("Me"), pageTexts(activity));
    }

    /** The app sent to the background and back: My songs' menu still offers what its presenters show. */
    @Test
    public void mySongsMenuKeepsItsItemsWhenTheAppComesBack() throws Exception {
        // Saves no rows. Builds MainActivity straight from Robolectric and keeps the controller,
        // so the test can drive the lifecycle itself.
        org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        AppProcess.settle();
        AppProcess.openFromSidePanel(app.get(), 2);

        // Goes through the full background-and-return lifecycle, then settles so pending work
        // finishes before the menu is read.
        app.pause().stop().restart().start().resume();
        AppProcess.settle();

        android.view.Menu menu = AppProcess.menu(app.get());
        // Menu items are looked up by each MenuAction's icon resource, which serves as the item
        // id.
        assertTrue(menu.findItem(MenuAction.SaveToFileFavs.getIconRes()).isVisible());
        assertTrue(menu.findItem(MenuAction.AddAuthor.getIconRes()).isVisible());
    }

    @Test
    public void theCataloguesMenuOpensTheHiddenAuthors() throws Exception {
        openDatabase();
        Author hidden = catalogueAuthor("Vysotsky");
        catalogueAuthor("Tsoi");
        // Flags only Vysotsky as hidden. The hidden-authors screen must list Vysotsky and leave
        // Tsoi out.
        AuthorsFlagUpdater.INSTANCE.invoke(new Pair<>(Collections.singletonList(hidden), true), dao);
        dao.close();
        MainActivity activity = AppProcess.start();
        AppProcess.openFromSidePanel(activity, 0);

        AppProcess.tap(AppProcess.menu(activity), MenuAction.ShowHiddenAuthors.getIconRes());
        // Under Robolectric the menu tap only records the intent. The test therefore builds the
        // ActionActivity from that intent itself and lays out its window before reading texts.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        ActionActivity screen = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
        AppProcess.settle();
        AppProcess.layOut(screen.getWindow().getDecorView());

        List<String> texts = AppProcess.texts(screen.getWindow().getDecorView());
        assertTrue(texts.contains("Vysotsky"));
        assertFalse(texts.contains("Tsoi"));
    }
}
