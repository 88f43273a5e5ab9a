/*
 * Starts the whole app under Robolectric, once per class made to run as the app, after data has
 * been written through a SongDao session and closed. It then opens side panel entries by their
 * index with AppProcess.openFromSidePanel and reads the texts each screen shows. Entries that live
 * in the main activity are read from its current fragment. Entries that open their own window are
 * followed through the next started Intent, built with Robolectric.buildActivity or
 * AppProcess.open. The settings and back tests check that leaving a screen finishes it or replaces
 * its content.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

/**
 * The side panel's screens from the app's start: each entry opens its screen, and the screen lists
 * what the database holds (written through SongDao before the start).
 */
@RunWith(RobolectricTestRunner.class)
public class SidePanelScreensTest {
    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    private static SongDao openDao() {
        // Each test writes data through its own session and closes it before the app starts.
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        return dao;
    }

    private static List<String> screenTexts(MainActivity activity) {
        return AppProcess.texts(activity.getCurrentFragment().getView());
    }

    @Test
    public void playlistsListTheSavedPlaylists() throws Exception {
        SongDao dao = openDao();
        // The second argument splits folders between screens: the one made with false is listed
        // under playlists, and the one made with true under virtual folders.
        dao.getFolderByName("Campfire", false);
        dao.getFolderByName("Downloads", true);
        dao.close();
        MainActivity activity = AppProcess.start();

        AppProcess.openFromSidePanel(activity, 3);

        assertEquals(Collections.singletonList("Campfire"), screenTexts(activity));
    }

    @Test
    public void foldersListTheVirtualFolders() throws Exception {
        SongDao dao = openDao();
        dao.getFolderByName("Campfire", false);
        dao.getFolderByName("Downloads", true);
        dao.close();
        MainActivity activity = AppProcess.start();

        AppProcess.openFromSidePanel(activity, 5);

        assertEquals(Collections.singletonList("Downloads"), screenTexts(activity));
    }

    /** The page of the pager at that position, as the pager lays it out. */
    private static List<String> pageTexts(MainActivity activity, Fragment pagerScreen, int position) throws InterruptedException {
        ViewPager pager = pagerScreen.getView().findViewById(R.id.pager);
        // The pager keeps neighbouring pages laid out too. After a jump without animation, the
        // page shown is the one whose left edge equals the pager's scroll offset.
        pager.setCurrentItem(position, false);
        AppProcess.settle();
        AppProcess.layOut(activity.getWindow().getDecorView());
        for (Fragment page : pagerScreen.getChildFragmentManager().getFragments()) {
            View view = page.getView();
            if (view != null && view.getLeft() == pager.getScrollX()) {
                return AppProcess.texts(view);
            }
        }
        // Reached when no child fragment's view sits at the scroll offset, for example when the
        // page has not been created yet.
        throw new AssertionError("no page at " + position);
    }

    @Test
    public void updatesPagerShowsLastUpdatedHistoryTopSongsAndTopUsers() throws Exception {
        SongDao dao = openDao();
        Author author = new Author();
        author.setGuid(new Guid());
        author.setName("Vysotsky");
        author.setSystem(true);
        author.setLangId(2);
        dao.saveAuthor(author);
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName("Friend song");
        song.setText("Am Dm E\nla la la");
        song.setSender("alex");
        song.setSystem(true);
        dao.saveSong(song, author);
        dao.close();
        // The author is saved with language 2, so selecting "2" lets the catalogue show its song.
        GsApplication.Companion.getInstance().getAppPreferences().setSongsLanguagesStr("2");
        MainActivity activity = AppProcess.start();
        // The song shown in the viewer goes to the history.
        activity.getAppModule().createSongPagerPresenter(new java.util.ArrayList<>(Collections.singletonList(new SongAuthorEntry(song, author))), 0)
                .setPosition(0);
        AppProcess.settle();

        AppProcess.openFromSidePanel(activity, 4);
        Fragment pagerScreen = activity.getCurrentFragment();

        assertEquals(java.util.Arrays.asList("Friend song", "Vysotsky"), pageTexts(activity, pagerScreen, 0));
        assertEquals(java.util.Arrays.asList("Friend song", "Vysotsky"), pageTexts(activity, pagerScreen, 1));
        assertEquals(java.util.Arrays.asList("Friend song", "Vysotsky"), pageTexts(activity, pagerScreen, 2));
        // The last page lists senders with their song count; the single song sent by alex gives
        // "alex (1)".
        assertEquals(Collections.singletonList("alex (1)"), pageTexts(activity, pagerScreen, 3));
    }

    @Test
    public void chordsListTheNotesAndANoteOpensItsChords() throws Exception {
        SongDao dao = openDao();
        for (String[] chord : new String[][]{{"1", "C"}, {"2", "Cm"}, {"3", "Dm"}}) {
            // Three acoustic guitar chords, two of whose names start with C.
            dao.saveAccord(new Accord(Integer.parseInt(chord[0]), chord[1], Notation.EGerman, Instrument.EAcousticGuitar, 0L, false, Collections.singletonList("x32010")));
        }
        dao.close();
        MainActivity activity = AppProcess.start();

        AppProcess.openFromSidePanel(activity, 6);
        Intent notesIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        AppCompatActivity notes = Robolectric.buildActivity(ActionActivity.class, notesIntent).setup().get();
        AppProcess.settle();
        AppProcess.layOut(notes.getWindow().getDecorView());
        RecyclerView noteList = notes.findViewById(R.id.recyclerView);
        // The notes screen lists twelve notes whatever chords are saved.
        assertEquals(12, noteList.getAdapter().getItemCount());
        assertEquals(Collections.singletonList("C"), AppProcess.texts(noteList.getChildAt(0)));

        noteList.getChildAt(0).performClick();
        AppProcess.settle();
        Intent chordsIntent = Shadows.shadowOf(notes).getNextStartedActivity();
        AppCompatActivity chords = Robolectric.buildActivity(ActionActivity.class, chordsIntent).setup().get();
        AppProcess.settle();
        AppProcess.layOut(chords.getWindow().getDecorView());
        assertTrue(chords.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AccordFragment);
        assertEquals("C", chords.getSupportActionBar().getTitle());
        RecyclerView chordList = chords.findViewById(R.id.recyclerView);
        // Tapping the first note, C, lists two chords: the saved C and Cm.
        assertEquals(2, chordList.getAdapter().getItemCount());
    }

    @Test
    public void backClosesAScreenOpenedInItsOwnWindow() throws Exception {
        MainActivity activity = AppProcess.start();
        AppProcess.openFromSidePanel(activity, 6);
        ActionActivity notes = AppProcess.open(Shadows.shadowOf(activity).getNextStartedActivity());

        notes.onBackPressed();

        assertTrue(notes.isFinishing());
    }

    @Test
    public void upClosesASettingsScreen() throws Exception {
        MainActivity activity = AppProcess.start();
        AppProcess.openFromSidePanel(activity, 9);
        AppProcess.tapRow(activity.getCurrentFragment().getView(), "Synchronization settings title");
        ActionActivity sync = AppProcess.open(Shadows.shadowOf(activity).getNextStartedActivity());

        // The toolbar's Up arrow is its navigation button.
        Toolbar bar = sync.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Every ImageButton in the toolbar is clicked, since the navigation button is found
            // only by its type.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }

        assertTrue(sync.isFinishing());
    }

    @Test
    public void faqListsTheQuestions() throws Exception {
        MainActivity activity = AppProcess.start();

        AppProcess.openFromSidePanel(activity, 8);

        List<String> texts = screenTexts(activity);
        assertTrue(texts.contains("Faq text question0"));
        assertTrue(texts.contains("Faq text answer0"));
    }

    @Test
    public void settingsShowTheirEntriesUnderTheirTitleAndLeaveForAnotherScreen() throws Exception {
        MainActivity activity = AppProcess.start();
        // The FAQ entry is opened first, so the settings are reached from another entry rather
        // than from the start screen.
        AppProcess.openFromSidePanel(activity, 8);

        AppProcess.openFromSidePanel(activity, 9);
        assertEquals("Title settings", activity.getSupportActionBar().getTitle());
        assertTrue(screenTexts(activity).contains("App language"));

        AppProcess.openFromSidePanel(activity, 3);
        assertEquals("Root menu playlists", activity.getSupportActionBar().getTitle());
        // Opening playlists must replace the settings content, not add to it.
        assertFalse(screenTexts(activity).contains("App language"));
    }
}
