/*
 * Tests the catalogue's letters screen and its songs mode against a small catalogue written before
 * each test. The catalogue holds languages 1 and 2, two songs, and twenty more authors in language
 * 2, with the songs language set to 2. Each test turns a view setting in AppSettings, starts
 * MainActivity through AppProcess, opens the side panel's first item and reads the list on show.
 * The settings live in the app's preferences, so the After method sets both back for the next
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

/**
 * The catalogue's other views: the letters screen (first letters of the authors, a letter lists its
 * authors) and the songs list mode (the songs of the shown languages, a song opens the viewer).
 */
@RunWith(RobolectricTestRunner.class)
public class LettersTest {
    /**
     * The app's own preferences: what the tests set here is what MainActivity reads on start, and
     * setTheViewBack writes through it too.
     */
    private AppSettings settings;

    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Before
    public void writeTheCatalogue() {
        GsApplication app = GsApplication.Companion.getInstance();
        settings = app.getAppPreferences();
        SongDao dao = new SongDao(app.getGsContext(), settings, app.getAnalytics());
        dao.openSession(false);
        dao.saveLanguages(Collections.<Integer>emptySet(), Arrays.asList(
                new Language(1, "en", "English", "English", true),
                new Language(2, "ru", "Russian", "Russian", true)));
        dao.saveSong(song("Friend song"), AppProcess.author(dao, "Vysotsky", 2));
        dao.saveSong(song("Yesterday"), AppProcess.author(dao, "Beatles", 1));
        // The letters come with a list of over 20 names starting with more than 3 letters.
        for (int i = 1; i <= 18; i++) AppProcess.author(dao, "Agutin " + i, 2);
        AppProcess.author(dao, "Bi-2", 2);
        AppProcess.author(dao, "Chaif", 2);
        dao.close();
        // Only language 2 is shown, which leaves the language-1 author's song out of the songs
        // mode.
        settings.setSongsLanguagesStr("2");
    }

    @After
    public void setTheViewBack() {
        // Runs after every test, failed ones too, so a test that turned the letters on or the
        // authors mode off leaves the next one unchanged.
        settings.setLettersScreenEnabled(false);
        settings.setAuthorsModeEnabled(true);
    }

    /**
     * Builds a system song with a fresh guid and a short chord text; the caller saves it under an
     * author.
     */
    private static GsSong song(String name) {
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName(name);
        song.setText("Am\nla");
        song.setSystem(true);
        return song;
    }

    @Test
    public void aLetterOfTheLettersScreenListsItsAuthors() throws Exception {
        settings.setLettersScreenEnabled(true);
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);

        assertTrue(main.getCurrentFragment() instanceof LettersFragment);
        RecyclerView letters = AppProcess.shownList(main.getWindow().getDecorView());
        // The letters come sorted, so V is the fourth child, the one tapped next.
        assertEquals(Arrays.asList("A", "B", "C", "V"), AppProcess.texts(letters));
        letters.getChildAt(3).performClick();
        AppProcess.settle();
        // The letter opens its authors in an ActionActivity; only one author starts with V.
        ActionActivity authors = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(Collections.singletonList("Vysotsky"),
                AppProcess.texts(AppProcess.shownList(authors.getWindow().getDecorView())));
    }

    @Test
    public void viewSettingsOnTheLettersScreenTurnTheLettersOff() throws Exception {
        settings.setLettersScreenEnabled(true);
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);
        // The menu's view settings item opens the dialog read next.
        AppProcess.tap(AppProcess.menu(main), R.id.menuViewSettings);

        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) dialog.findViewById(R.id.show_sections)).setChecked(false);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();
        assertFalse(settings.isLettersScreenEnabled());
        assertTrue(main.getCurrentFragment() instanceof AuthorTabsFragment);
    }

    @Test
    public void theSongsModeListsTheSongsAndASongOpensTheViewer() throws Exception {
        // With the authors mode off, the side panel's first item shows the songs list.
        settings.setAuthorsModeEnabled(false);
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);

        assertTrue(main.getCurrentFragment() instanceof SongListFragment);
        RecyclerView songs = AppProcess.shownList(main.getWindow().getDecorView());
        assertTrue(AppProcess.texts(songs).toString(), AppProcess.texts(songs).contains("Friend song"));
        // One song only: the other song's author is in language 1, which is not shown.
        assertEquals(1, songs.getAdapter().getItemCount());
        songs.getChildAt(0).performClick();
        AppProcess.settle();
        ActionActivity viewer = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        // The viewer's text view being shown marks the song as opened.
        assertTrue(viewer.findViewById(R.id.text).isShown());
    }

}
