/*
 * Drives MainActivity under Robolectric after AppProcess.runAsTheApp has prepared the app once for
 * the class. Each test writes the data it needs through SongDao, closing the session before
 * AppProcess.start builds the screen. It then acts through the options menu, the side panel or
 * dialogs, settling the main looper before reading views. Screens the start screen launches are
 * taken from its started intents and built as ActionActivity instances, whose decor views are laid
 * out before their texts are read. The settings test switches authors mode back on in a finally
 * block, because the other start screens here expect the authors catalogue.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the start screen (the authors of the catalogue): the search in its menu (and the folders code
 * typed there), the FAQ's video button, the view settings dialog of its menu, and the quit
 * confirmation on back.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndSettingsTest {
    /**
     * Runs once before any test of the class; every test then reaches the prepared application
     * through GsApplication.Companion.getInstance().
     */
    @BeforeClass
    public static void x() throws Exception {
        AppProcess.runAsTheApp();
    }

    /** Types text into the start screen's search field, submitted or not, and waits. */
    private static void search(MainActivity a, String text, boolean submit) throws InterruptedException {
        android.view.MenuItem search = AppProcess.menu(a).findItem(R.id.menuSearch);
        // Fails early if the start screen hides its search item, instead of typing into a field
        // that is not shown.
        assertTrue(search.isVisible());
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery(text, submit);
        // With submit true the search view's submit listener fires; with false only the
        // text-change listener sees the text. Settling lets the work either one posts finish
        // before the caller reads the result.
        AppProcess.settle();
    }

    @Test
    public void searchListsTheSavedSongsWhoseNameHoldsTheText() throws Exception {
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        Author author = new Author();
        author.setGuid(new Guid());
        author.setName("Vysotsky");
        author.setSystem(true);
        author.setLangId(2);
        dao.saveAuthor(author);
        // Two of the names contain "song" in some letter case, and "Wolf hunt" does not, so the
        // search has exactly one name to leave out.
        for (String name : new String[]{"Song of the friend", "Mountain song", "Wolf hunt"}) {
            GsSong song = new GsSong();
            song.setGuid(new Guid());
            song.setName(name);
            song.setText("Am Dm E\nla la la");
            song.setSystem(true);
            dao.saveSong(song, author);
        }
        dao.close();
        MainActivity a = AppProcess.start();

        search(a, "song", true);

        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        // The start screen may launch other activities first, so started intents are drained until
        // one carries SearchFragment.class under the "AA.DFC" extra.
        while (next != null && next.getSerializableExtra("AA.DFC") != SearchFragment.class) {
            next = Shadows.shadowOf(a).getNextStartedActivity();
        }
        ActionActivity found = Robolectric.buildActivity(ActionActivity.class, next).setup().get();
        AppProcess.settle();
        // Rows of the result list exist only once the view is laid out, so layout comes before
        // their texts are collected.
        AppProcess.layOut(found.getWindow().getDecorView());
        List<String> texts = AppProcess.texts(found.getWindow().getDecorView());
        // The search screen opens for the text typed and lists the catalogue's songs whose name holds it.
        assertTrue(texts.contains("song"));
        assertTrue(texts.contains("Song of the friend"));
        assertTrue(texts.contains("Mountain song"));
        assertFalse(texts.contains("Wolf hunt"));
    }

    @Test
    public void theFoldersCodeListsTheVirtualFoldersWhoseRowsOpen() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Chords");
        dir.mkdirs();
        // The file is written before the folder is registered, so the folder has a file to show
        // once its row is opened.
        Files.write(new File(dir, "Song.txt").toPath(), "song=\"Song\";\nAm\nla".getBytes("UTF-8"));
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        // The folder is stored under its full path, which is also the row text tapped below.
        dao.getFolderByName(dir.getPath(), true);
        dao.close();
        MainActivity a = AppProcess.start();

        // The folders code is typed without submitting, so the folders screen opens from the text
        // change alone.
        search(a, "*#folders*#", false);
        ActionActivity folders = AppProcess.open(Shadows.shadowOf(a).getNextStartedActivity());

        // Tapping the folder's row must replace the list with the folder's contents, so the file
        // name only appears after that tap.
        AppProcess.tapRow(folders.getWindow().getDecorView(), dir.getPath());
        AppProcess.layOut(folders.getWindow().getDecorView());
        assertTrue(AppProcess.texts(folders.getWindow().getDecorView()).contains("Song.txt"));
    }

    @Test
    public void viewSettingsSwitchTheCatalogueFromAuthorsToSongs() throws Exception {
        MainActivity a = AppProcess.start();
        // Before the dialog is used the catalogue shows authors; choosing the by_names radio and
        // confirming must switch it to the song list.
        assertTrue(a.getCurrentFragment() instanceof AuthorTabsFragment);

        AppProcess.tap(AppProcess.menu(a), R.id.menuViewSettings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.by_names)).setChecked(true);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();

        AppSettings settings = GsApplication.Companion.getInstance().getAppPreferences();
        // The finally block turns authors mode back on even when an assertion fails.
        try {
            assertFalse(settings.isAuthorsModeEnabled());
            assertTrue(a.getCurrentFragment() instanceof SongListFragment);
        } finally {
            settings.setAuthorsModeEnabled(true);
        }
    }

    @Test
    public void aFaqVideoButtonOpensTheQuestionsVideo() throws Exception {
        MainActivity a = AppProcess.start();
        // Opens the side panel entry at position 8, where the test expects the FAQ list with its
        // video rows.
        AppProcess.openFromSidePanel(a, 8);

        // The button is looked up inside the row that holds the "Watch on youtube" text. A lookup
        // on the whole window would return the first R.id.button anywhere.
        View firstRow = (View) AppProcess.find(a.getWindow().getDecorView(), "Watch on youtube").getParent();
        firstRow.findViewById(R.id.button).performClick();

        Intent video = Shadows.shadowOf(a).getNextStartedActivity();
        // The video must leave the app as an ACTION_VIEW intent for its web address, not play
        // inside the app.
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=89zgJpDmQUc", video.getDataString());
    }

    @Test
    public void backOnTheStartScreenAsksWhetherToQuit() throws Exception {
        MainActivity a = AppProcess.start();

        // Back on the start screen must not finish the activity at once; it has to show the quit
        // dialog first.
        a.onBackPressed();
        AppProcess.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppProcess.texts(dialog.getWindow().getDecorView()).contains("Are you sure to exit"));
        // No keeps the app open; asked again, Yes closes it.
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppProcess.settle();
        // After No the activity keeps running, and only the second dialog's Yes sets it finishing.
        assertFalse(a.isFinishing());
        a.onBackPressed();
        AppProcess.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();
        assertTrue(a.isFinishing());
    }
}
