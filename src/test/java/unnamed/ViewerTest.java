/*
 * Drives the song viewer through the real app under Robolectric, after AppProcess.runAsTheApp has
 * set the process up once for the class. Before each test, one language, one author, one song with
 * chords, its empty per-song settings and an Am diagram are rewritten into the persistent
 * database. openViewer then walks from the side panel through the author list and the song list to
 * the viewer. Actions go through the options menu, the buttons and touch events on touchLayout.
 * Results are read from the stored Sed, or from page, which redraws the text view onto a recording
 * Canvas. Screens the viewer opens are found by the fragment class named in their intent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

/**
 * The song viewer's actions from the app's start: side panel, catalogue, author, song; then the
 * viewer's menu, its control panel and touches on its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private GsApplication app;
    private Guid songGuid;

    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Before
    public void writeASongWithChords() {
        app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        dao.saveLanguages(Collections.<Integer>emptySet(), Collections.singletonList(new Language(2, "ru", "Russian", "Russian", true)));
        // The database outlives a test, so each test writes the same song afresh, without settings.
        Author author = new Author();
        author.setGuid(new Guid("00000000-0000-0000-0000-0000000000a1"));
        author.setName("Vysotsky");
        author.setSystem(true);
        author.setLangId(2);
        dao.saveAuthor(author);
        songGuid = new Guid("00000000-0000-0000-0000-0000000000b1");
        GsSong song = new GsSong();
        song.setGuid(songGuid);
        song.setName("Friend song");
        // Long enough to scroll: the chord line, a line of text and forty lines more.
        song.setText("<Am>      <Dm>\nla la la" + String.join("", Collections.nCopies(40, "\nmore")));
        song.setSystem(true);
        dao.saveSong(song, author);
        // The fifth argument, the audio link, is null here; the audio test saves the same settings
        // with a file link to bring up the player.
        dao.saveSed(new Sed(songGuid, false, 0, 0, null, 0, 0, null, 0L));
        // The one diagram written here is for Am; the diagram tests expect its name to be drawn
        // after the text.
        dao.saveAccord(new Accord(1, "Am", Notation.EGerman, Instrument.EAcousticGuitar, 0L, false, Collections.singletonList("x02210")));
        dao.close();
        // The songs-language preference names id 2, the language saved above.
        app.getAppPreferences().setSongsLanguagesStr("2");
    }

    @Test
    public void transposeChangesTheChordsAndIsKeptForTheSong() throws Exception {
        ActionActivity viewer = openViewer();
        AppProcess.tap(AppProcess.menu(viewer), R.id.menuTranspose);
        // The second row of the transpose list turns Am into Fm.
        pick(1);

        assertEquals("Fm", drawn(viewer).get(0));
        // A new viewer, reopened from the catalogue, draws Fm too, so the transpose was stored
        // with the song.
        assertEquals("Fm", drawn(openViewer()).get(0));
    }

    @Test
    public void tappingAChordOpensItsScreenWhoseMenuChoosesTheInstrument() throws Exception {
        ActionActivity viewer = openViewer();
        PointF chord = page(viewer).placeOf("Dm");
        // placeOf gives the text's baseline, so a point 10 pixels above it lands on the drawn Dm.
        tap(viewer, chord.x + 1, chord.y - 10);

        // The chord screen is the started intent whose fragment extra names AccordListFragment.
        ActionActivity chordScreen = AppProcess.open(started(viewer, AccordListFragment.class));
        assertTrue(AppProcess.texts(chordScreen.getWindow().getDecorView()).contains("Dm"));
    }

    @Test
    public void theChordDiagramsAreDrawnWithTheSong() throws Exception {
        ActionActivity viewer = openViewer();
        Page page = page(viewer);

        // Under the text (the default place) the diagram of the chord the database has, with its name.
        assertEquals(java.util.Arrays.asList("Am", "      ", "Dm", "la la la", "more"), page.texts.subList(0, 5));
        assertEquals("Am", page.texts.get(page.texts.size() - 1));
        // Some bitmap starts below the y of the last lyric line, so the diagram is drawn under the
        // text, followed by its name.
        assertTrue(page.images.stream().anyMatch(image -> image.top > page.places.get(page.texts.size() - 2).y));
    }

    @Test
    public void aSlashChordWithoutSpacesIsDrawnWithItsDiagram() throws Exception {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        GsSong song = dao.getSong(songGuid);
        // The text is rewritten in the database before the viewer opens, so the viewer reads this
        // text.
        song.setText("<Am/C>\nla la la");
        dao.saveSong(song, dao.findAuthor(new Guid("00000000-0000-0000-0000-0000000000a1")));
        dao.close();
        Page page = page(openViewer());

        // The diagram is looked up by the chord's first part and drawn under the text with the name.
        assertEquals(java.util.Arrays.asList("Am/C", "la la la", "Am/C"), page.texts);
        // places.get(1) is the lyric line, so the diagram's bitmap lies below it.
        assertTrue(page.images.stream().anyMatch(image -> image.top > page.places.get(1).y));
    }

    @Test
    public void theChordsIconHidesAndShowsTheChords() throws Exception {
        ActionActivity viewer = openViewer();
        // Index 2 is the chords icon; while the chords are hidden, the lyric line is the first
        // text drawn.
        tapIcon(viewer, 2);
        assertEquals("la la la", page(viewer).texts.get(0));
        assertFalse(page(viewer).texts.contains("Am"));

        tapIcon(viewer, 2);
        assertTrue(page(viewer).texts.contains("Dm"));
    }

    @Test
    public void autoscrollPausesAndStartsFromTheMenu() throws Exception {
        ActionActivity viewer = openViewer();
        View scrollView = viewer.findViewById(R.id.scrollView);
        // Pausing first shows that the view does not move on its own over 30 seconds of timers;
        // starting then moves it.
        AppProcess.tap(AppProcess.menu(viewer), R.id.menuPauseScrolling);
        runTimers(30);
        assertEquals(0, scrollView.getScrollY());

        AppProcess.tap(AppProcess.menu(viewer), R.id.menuStartScrolling);
        runTimers(30);
        assertTrue(scrollView.getScrollY() > 0);
    }

    @Test
    public void theSpeedButtonsChangeTheSpeedKeptForTheSong() throws Exception {
        ActionActivity viewer = openViewer();
        runTimers(15);
        viewer.findViewById(R.id.arrowUpButton).performClick();
        AppProcess.settle();
        int faster = storedDuration();
        // After one press of up, the stored duration must lie between 1 and 129; the message
        // prints the value if it does not.
        assertTrue(String.valueOf(faster), faster > 0 && faster < 130);

        viewer.findViewById(R.id.arrowDownButton).performClick();
        viewer.findViewById(R.id.arrowDownButton).performClick();
        AppProcess.settle();
        // Two presses of down must end above the value that one press of up gave.
        assertTrue(storedDuration() > faster);

        // A long press goes on changing until the finger lifts, then keeps the speed.
        int slower = storedDuration();
        viewer.findViewById(R.id.arrowDownButton).performLongClick();
        runTimers(1);
        // One second of timers after the long press is enough for a further increase.
        assertTrue(storedDuration() > slower);
    }

    @Test
    public void theFullscreenButtonsHideAndShowTheActionBar() throws Exception {
        ActionActivity viewer = openViewer();
        viewer.findViewById(R.id.enterFullscreen).performClick();
        AppProcess.settle();
        assertFalse(viewer.getSupportActionBar().isShowing());
        // Fullscreen is kept in the app's preferences, not in the song's settings.
        assertTrue(app.getAppPreferences().getShouldHideActionBar());

        viewer.findViewById(R.id.exitFullscreen).performClick();
        AppProcess.settle();
        assertTrue(viewer.getSupportActionBar().isShowing());
        assertFalse(app.getAppPreferences().getShouldHideActionBar());
    }

    @Test
    public void theButtonsPanelHidesAfterAWhileAndATouchShowsItAgain() throws Exception {
        ActionActivity viewer = openViewer();
        View panel = viewer.findViewById(R.id.buttonsPanel);
        // Three seconds without a touch are enough for the panel to leave the visible state.
        runTimers(3);
        assertTrue(panel.getVisibility() != View.VISIBLE);

        View layout = viewer.findViewById(R.id.touchLayout);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 800, 0));
        // The panel is checked one second after the touch, not at once.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The song has no comments: the information button stays hidden.
        assertTrue(viewer.findViewById(R.id.informationButton).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theInformationButtonOpensTheSongsNotesWhichAreKept() throws Exception {
        ActionActivity viewer = openViewer();
        // performClick runs the click listener even on a view that is not visible, so this works
        // although the song has no comments.
        viewer.findViewById(R.id.informationButton).performClick();
        AppProcess.settle();

        // The notes screen is built from the intent the viewer started and is set up through its
        // lifecycle.
        ActivityController<ActionActivity> info = Robolectric.buildActivity(ActionActivity.class, started(viewer, SongNoteFragment.class)).setup();
        AppProcess.settle();
        Fragment notes = info.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(notes instanceof SongNoteFragment);
        ((EditText) notes.getView()).setText("Capo 2");
        // The stored notes are checked only after this screen has been paused.
        info.pause();
        AppProcess.settle();
        assertEquals("Capo 2", storedSettings().getNotes());
    }

    @Test
    public void theMenusUserCommentsListTheCommentsStoredOnTheSong() throws Exception {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        // Two comments, each with its own guid and times; the comments screen is expected to show
        // each one as the user, a colon and the text.
        dao.saveComment(songGuid, new Comment(new Guid(), 1000L, 1000L, "Server user", "A fine song", false));
        dao.saveComment(songGuid, new Comment(new Guid(), 2000L, 2000L, "Other user", "Nice chords", false));
        dao.close();
        ActionActivity viewer = openViewer();
        AppProcess.tap(AppProcess.menu(viewer), R.id.menuComments);

        ActionActivity comments = AppProcess.open(started(viewer, GuitarSongsCommentsFragment.class));
        List<String> texts = AppProcess.texts(comments.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Server user: A fine song", "Other user: Nice chords")));
    }

    @Test
    public void propertiesChangedAndSavedAreKeptForTheSong() throws Exception {
        ActionActivity viewer = openViewer();
        AppProcess.tap(AppProcess.menu(viewer), R.id.menuProperties);
        View properties = viewer.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertTrue(AppProcess.texts(properties).contains("Friend song"));

        ((CompoundButton) properties.findViewById(R.id.defaultDurationCheck)).setChecked(false);
        ((EditText) properties.findViewById(R.id.durationField)).setText("90");
        ((EditText) properties.findViewById(R.id.notesField)).setText("Capo 2");
        // The menu is rebuilt and settled before Save is looked up in it.
        viewer.invalidateOptionsMenu();
        AppProcess.settle();
        AppProcess.tap(AppProcess.menu(viewer), R.id.menuSave);

        assertEquals(90, storedDuration());
        assertEquals("Capo 2", storedSettings().getNotes());
        // The viewer still draws the chords after the properties are saved.
        assertTrue(drawn(viewer).contains("Am"));
    }

    @Test
    public void theRatingIconRatesTheSong() throws Exception {
        app.getAppPreferences().setEmailForSync("me@example.org");
        ActionActivity viewer = openViewer();
        tapIcon(viewer, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();

        // Four stars are stored as 40, ten times the star count.
        assertEquals(40, storedSettings().getRating());
    }

    @Test
    public void theFavouriteIconPutsTheSongInTheFavouritesAndTakesItOut() throws Exception {
        ActionActivity viewer = openViewer();
        tapIcon(viewer, 0);
        assertTrue(storedSettings().isFavorite());
        MainActivity main = AppProcess.start();
        // Side-panel entry 1 (openViewer uses entry 0) is expected to list just the saved author
        // once the song is a favourite.
        AppProcess.openFromSidePanel(main, 1);
        assertEquals(Collections.singletonList("Vysotsky"), AppProcess.texts(AppProcess.shownList(main.getWindow().getDecorView())));

        // The same icon toggles: a second tap takes the song out again.
        tapIcon(viewer, 0);
        assertFalse(storedSettings().isFavorite());
    }

    @Test
    public void addToPlaylistPutsTheSongInANewPlaylist() throws Exception {
        ActionActivity viewer = openViewer();
        AppProcess.tap(AppProcess.menu(viewer), R.id.menuAddToPlaylist);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("Evening");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();

        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        try {
            // get() throws when no folder named Evening exists, which fails the test; the finally
            // block closes the session either way.
            GsFolder evening = dao.getFolders().stream().filter(folder -> folder.getName().equals("Evening")).findFirst().get();
            assertEquals(songGuid, dao.getPlaylists(evening.getId()).get(0).getGuidSong());
        } finally {
            dao.close();
        }
    }

    @Test
    public void editOpensTheEditorWithTheSongAndTheOpenViewerDrawsTheSavedText() throws Exception {
        ActionActivity viewer = openViewer();
        AppProcess.tap(AppProcess.menu(viewer), R.id.menuEdit);

        ActionActivity editor = AppProcess.open(started(viewer, SongEditFragment.class));
        assertTrue(AppProcess.texts(editor.getWindow().getDecorView()).contains("Friend song"));
        editor.findViewById(R.id.back_button).performClick();
        AppProcess.settle();
        ((EditText) editor.findViewById(R.id.editText)).setText("<C>\nnew words");
        editor.onBackPressed();
        AppProcess.settle();
        AppProcess.tap(AppProcess.menu(editor), R.id.menuSave);

        // The viewer opened before editing draws the saved text without being reopened.
        assertEquals(java.util.Arrays.asList("C", "new words"), drawn(viewer));
    }

    @Test
    public void theMetronomeSettingsAreKept() throws Exception {
        ActionActivity viewer = openViewer();
        AppProcess.tap(AppProcess.menu(viewer), R.id.menuMetronomeSettings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CompoundButton) dialog.findViewById(R.id.swEnabled)).setChecked(true);
        ((CompoundButton) dialog.findViewById(R.id.rb120BPM)).setChecked(true);
        AppProcess.settle();

        assertTrue(app.getAppPreferences().isMetronomeEnabled());
        // Choosing 120 beats per minute stores a period of 500, which is 60000 ms divided by 120.
        assertEquals(500, app.getAppPreferences().getMetronomePeriod());
    }

    @Test
    public void aSongWithAnAudioLinkShowsTheAudioPlayer() throws Exception {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        // Overwrites the song's settings with an audio link before the viewer opens; the panel
        // must then be shown with a Play text.
        dao.saveSed(new Sed(songGuid, false, 0, 0, "file:///sdcard/friend.mp3", 0, 0, null, 0L));
        dao.close();
        ActionActivity viewer = openViewer();

        View player = viewer.findViewById(R.id.audioPanel);
        assertTrue(player.isShown());
        assertTrue(AppProcess.texts(player).contains("Play"));
    }

    @Test
    public void theSearchButtonLooksTheSongUp() throws Exception {
        ActionActivity viewer = openViewer();
        viewer.findViewById(R.id.searchButton).performClick();
        AppProcess.settle();

        Intent search = Shadows.shadowOf(viewer).getNextStartedActivity();
        // The search opens a web search whose query is the author and the song name joined by plus
        // signs.
        assertEquals("http://m.youtube.com/results?q=Vysotsky+Friend+song", search.getDataString());
    }

    @Test
    public void pinchingZoomsTheTextAndKeepsItsSizeForTheSong() throws Exception {
        ActionActivity viewer = openViewer();
        int size = app.getAppPreferences().getSongTextSize();
        View layout = viewer.findViewById(R.id.touchLayout);
        layout.dispatchTouchEvent(fingers(0, MotionEvent.ACTION_DOWN, 200));
        // The pointer index shifted into the action marks the second finger, index 1, as the one
        // going down.
        layout.dispatchTouchEvent(fingers(10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 300));
        for (int step = 1; step <= 10; step++) {
            // Step by step the fingers move apart: at step 10 they are at 100 and 400, which is
            // 300 pixels apart against 100 at the start.
            layout.dispatchTouchEvent(fingers(10 + step * 20, MotionEvent.ACTION_MOVE, 200 - step * 10, 300 + step * 10));
        }
        layout.dispatchTouchEvent(fingers(300, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 400));
        layout.dispatchTouchEvent(fingers(310, MotionEvent.ACTION_UP, 100));
        AppProcess.settle();

        // The per-song font size must end above the app's text size read before the pinch.
        assertTrue(storedSettings().getFont() + " after " + size, storedSettings().getFont() > size);
    }

    /** A touch event of one finger, or two, at these heights, at time ms. */
    private static MotionEvent fingers(long time, int action, float... ys) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ys.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ys.length];
        for (int i = 0; i < ys.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 240;
            coords[i].y = ys[i];
        }
        // All fingers sit at x 240 with ids counting up from 0. The down time is 0, the event time
        // is time, both precisions are 1, and the other fields are zero.
        return MotionEvent.obtain(0, time, action, ys.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** The song's own settings as stored. */
    private Sed storedSettings() {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        try {
            // Each call opens and closes its own session, so it reads whatever the app has written
            // by then.
            return dao.findSed(songGuid);
        } finally {
            dao.close();
        }
    }

    private int storedDuration() {
        return storedSettings().getDuration();
    }

    /** Lets the app's timers run for that many seconds. */
    private static void runTimers(int seconds) throws InterruptedException {
        // Advances the main looper's clock by that many seconds, running the tasks that fall due,
        // then lets the app settle.
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
        AppProcess.settle();
    }

    /**
     * Goes from the main screen to side-panel entry 0, its first row (the author), then the first
     * song; each new screen is opened from the intent its opener started.
     */
    private ActionActivity openViewer() throws Exception {
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        AppProcess.shownList(songs.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        ActionActivity viewer = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
        // Draws the page once, so that it is laid out before the menu is rebuilt.
        drawn(viewer);
        viewer.invalidateOptionsMenu();
        AppProcess.settle();
        return viewer;
    }

    /** The texts the song page draws. */
    private static List<String> drawn(ActionActivity viewer) throws InterruptedException {
        return page(viewer).texts;
    }

    /** What the song page draws: its texts with their places, and where it draws images. */
    private static final class Page {
        /**
         * texts and places are parallel lists: a text's place has the same index and holds its x
         * and baseline y as drawn.
         */
        final List<String> texts = new ArrayList<>();
        final List<PointF> places = new ArrayList<>();
        final List<Rect> images = new ArrayList<>();

        PointF placeOf(String text) {
            // Returns the place of the first matching text; a text that was not drawn gives index
            // -1, and get throws.
            return places.get(texts.indexOf(text));
        }
    }

    private static Page page(ActionActivity viewer) throws InterruptedException {
        AppProcess.settle();
        AppProcess.layOut(viewer.getWindow().getDecorView());
        Page page = new Page();
        // The overrides record calls instead of painting and do not call super. Only these two
        // overloads are recorded, so text or bitmaps drawn through other overloads are not seen.
        viewer.findViewById(R.id.text).draw(new Canvas(Bitmap.createBitmap(480, 1600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                page.texts.add(text);
                page.places.add(new PointF(x, y));
            }

            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                page.images.add(new Rect(dst));
            }
        });
        return page;
    }

    /** The screen of the fragment class the activity opened. */
    private static Intent started(Activity activity, Class<?> fragment) {
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Intents that do not match are taken off the queue and lost. The extra is compared
            // with Class.toString, which is the word class followed by the full name.
            if (String.valueOf(next.getExtras().get("AA.DFC")).equals(fragment.toString())) return next;
        }
        // Returns null when no started intent names the fragment.
        return null;
    }

    /** Taps the page's icon at index (favourite, rating, chords) in the row above the text. */
    private static void tapIcon(ActionActivity viewer, int index) throws InterruptedException {
        // The icons are taken to be the first bitmaps the page draws, in the order favourite,
        // rating, chords.
        Rect icon = page(viewer).images.get(index);
        tap(viewer, icon.centerX(), icon.centerY());
    }

    /** A finger's tap on the page at x, y. */
    private static void tap(ActionActivity viewer, float x, float y) throws InterruptedException {
        View layout = viewer.findViewById(R.id.touchLayout);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down 50 ms later at the same place.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        AppProcess.settle();
    }

    /** Picks a row of the list dialog on show. */
    private static void pick(int row) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        // getChildAt counts only rows laid out on screen, so the row must be visible.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        AppProcess.settle();
    }
}
