/*
 * Runs the whole app under Robolectric and checks that each settings screen reached from the side
 * panel stores a choice. The choice must then show where the app uses it: the viewer's drawn text,
 * the catalogue list, a backup file or a toast. Every test starts from startAtTheSettings, which
 * writes two catalogue songs, a ukulele chord and two languages through SongDao before the main
 * activity starts. Tests move from screen to screen by taking the next started Intent from the
 * activity's shadow and opening it with AppProcess.open. Helpers pick rows of list dialogs, answer
 * the file picker with a result, run the job queued to TaskService, and record every drawText call
 * of the viewer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import ru.garrimex.guitarsongs.taskmanager.TaskService;

/**
 * The settings screens from the side panel's Settings: each screen opens from its row, and a
 * setting changed there takes effect where the app reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @BeforeClass
    public static void runAsTheApp() throws Exception {
        // Done once per class, before any test starts the app.
        AppProcess.runAsTheApp();
    }

    /** Writes a catalogue song with chords in Russian (the songs' language) and one in English, and a ukulele chord, then starts the app and opens the side panel's Settings. */
    private static MainActivity startAtTheSettings() throws Exception {
        // The app copies its starting database on its database thread first.
        AppProcess.settle();
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        // Language 2 is Russian and language 1 is English. The stored language setting and the
        // choose calls below refer to them by these ids and names.
        dao.saveLanguages(Collections.<Integer>emptySet(), Arrays.asList(new Language(2, "ru", "Russian", "Russian", true), new Language(1, "en", "English", "English", true)));
        for (String author : new String[]{"Vysotsky", "Beatles"}) {
            GsSong song = new GsSong();
            song.setGuid(new Guid());
            song.setName("Friend song");
            song.setText("<Am> <Dm> <E>\nla la la");
            song.setSystem(true);
            // The Beatles author is saved with language 1 (English) and the other with language 2
            // (Russian). The catalogue filter set below therefore decides which author is listed.
            dao.saveSong(song, AppProcess.author(dao, author, author.equals("Beatles") ? 1 : 2));
        }
        // A diagram of Am for the ukulele alone.
        dao.saveAccord(new Accord(1, "Am", Notation.EGerman, Instrument.EUkulele, 0L, false, Collections.singletonList("2000")));
        // The session is closed before the app starts and opens the database itself.
        dao.close();
        // Only language 2 is selected at start. The songs-language test turns this into "1".
        app.getAppPreferences().setSongsLanguagesStr("2");
        MainActivity main = AppProcess.start();
        // Side panel entry 9 opens the settings, whose title SidePanelScreensTest checks.
        AppProcess.openFromSidePanel(main, 9);
        return main;
    }

    /** The settings sub-screen a row of the main screen's settings opens. */
    private static ActionActivity openScreen(MainActivity main, String title) throws InterruptedException {
        AppProcess.tapRow(main.getCurrentFragment().getView(), title);
        // The tap starts a new activity rather than swapping a fragment, so the screen is the next
        // Intent started from the main activity.
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** The viewer of the catalogue's song, opened from the catalogue. */
    private static ActionActivity openTheViewer(MainActivity main) throws InterruptedException {
        AppProcess.openFromSidePanel(main, 0);
        // Each click starts an activity: first the catalogue's first row opens its song list, then
        // that list's first song opens the viewer. settle lets each load finish before the next
        // Intent is read.
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        AppProcess.shownList(songs.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        return AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
    }

    /** The texts the viewer draws, each with its size. */
    private static List<String> drawnTexts(ActionActivity viewer) {
        List<String> drawn = new ArrayList<>();
        View text = viewer.findViewById(R.id.text);
        // Lays the view out first, so it has a size to draw into.
        AppProcess.layOut(text);
        // Only the drawText(String, float, float, Paint) overload is recorded. Each entry is the
        // text plus its rounded size, so a lyric drawn at 30 reads "la la la 30".
        text.draw(new Canvas(Bitmap.createBitmap(480, 1600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text + " " + Math.round(paint.getTextSize()));
            }
        });
        return drawn;
    }

    @Test
    public void viewSettingsHideTheChordsAndFixTheTextSizeInTheViewer() throws Exception {
        MainActivity main = startAtTheSettings();
        ActionActivity view = openScreen(main, "View settings title");
        assertEquals("View settings title", view.getSupportActionBar().getTitle());

        View screen = view.getCurrentFragment().getView();
        AppProcess.tapRow(screen, "Dont show chords");
        AppProcess.tapRow(screen, "Fixed song text size");
        // This row opens a dialog with an input field; its positive button stores the typed size.
        AppProcess.tapRow(screen, "Song text size");
        AlertDialog size = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) size.findViewById(R.id.input)).setText("30");
        size.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle lets the screen refresh, so the new size shows in the row's summary.
        AppProcess.settle();
        assertTrue(AppProcess.texts(screen).contains("30"));

        // With chords hidden and the size fixed at 30, the viewer draws the lyric line alone.
        assertEquals(Collections.singletonList("la la la 30"), drawnTexts(openTheViewer(main)));
    }

    /** Picks the row of the list dialog on show that reads text. */
    private static void choose(String text) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The list is laid out so its rows exist as children; only the laid-out rows are searched.
        AppProcess.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals is used because getText returns a CharSequence that may not be a
            // String. Only the first matching row is clicked.
            if (text.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                AppProcess.settle();
                return;
            }
        }
        // Listing the rows that were shown makes a misspelt choice easy to spot.
        throw new AssertionError("no choice " + text + " in " + AppProcess.texts(list));
    }

    /** Picks the choice of a row of a settings sub-screen. */
    private static void choose(MainActivity main, String screen, String row, String choice) throws InterruptedException {
        AppProcess.tapRow(openScreen(main, screen).getCurrentFragment().getView(), row);
        choose(choice);
    }

    /** The next screen the activity started that shows the fragment (the others it started are passed over). */
    private static Intent nextScreen(android.app.Activity from, Class<?> fragment) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        while (next != null && next.getSerializableExtra("AA.DFC") != fragment) next = Shadows.shadowOf(from).getNextStartedActivity();
        return next;
    }

    @Test
    public void generalSettingsChangeTheAppLanguageOpenTheInfoPageAndInviteAFriend() throws Exception {
        MainActivity main = startAtTheSettings();
        View screen = main.getCurrentFragment().getView();

        AppProcess.tapRow(screen, "App language");
        choose("Deutsch");
        // The settings open again, in the language chosen.
        ActionActivity reopened = AppProcess.open(nextScreen(main, SettingsFragment.class));
        assertEquals("de", reopened.getResources().getConfiguration().getLocales().get(0).getLanguage());

        AppProcess.tapRow(screen, "Db info");
        ActionActivity info = AppProcess.open(nextScreen(main, InfoFragment.class));
        // The count matches the two songs written by startAtTheSettings.
        assertTrue(AppProcess.texts(info.getWindow().getDecorView()).toString().contains("Songs in the database: 2"));
        AppProcess.tapRow(screen, "Invite friend");
        // The started intent carries the invite inside its EXTRA_INTENT extra, so the text is read
        // from that inner intent.
        Intent invite = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.example.songbook"));
    }

    @Test
    public void generalSettingsChooseTheSongsLanguagesOfTheCatalogue() throws Exception {
        MainActivity main = startAtTheSettings();

        AppProcess.tapRow(main.getCurrentFragment().getView(), "Songs lang menu item");
        // The stored selection was "2" (Russian). Picking English adds it and picking Russian
        // removes it, so "1" is stored and only the English author's row remains.
        choose("English");
        choose("Russian");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();

        assertEquals("1", GsApplication.Companion.getInstance().getAppPreferences().getSongsLanguagesStr());
        AppProcess.layOut(main.getWindow().getDecorView());
        assertEquals(Collections.singletonList("Beatles"), AppProcess.texts(AppProcess.shownList(main.getWindow().getDecorView())));
    }

    @Test
    public void generalSettingsDesignIsStoredAndThemesTheReopenedSettings() throws Exception {
        MainActivity main = startAtTheSettings();

        AppProcess.tapRow(main.getCurrentFragment().getView(), "Design");
        choose("Design white");

        assertEquals(BoardTheme.White, GsApplication.Companion.getInstance().getAppPreferences().getDesign());
        ActionActivity reopened = AppProcess.open(nextScreen(main, SettingsFragment.class));
        // The reopened screen's window background must be a ColorDrawable of boardWhite.
        assertEquals(reopened.getColor(R.color.boardWhite), ((android.graphics.drawable.ColorDrawable) reopened.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    public void syncSettingsOfferToSignInAndStoreTheDataToSync() throws Exception {
        MainActivity main = startAtTheSettings();
        ActionActivity sync = openScreen(main, "Synchronization settings title");
        View screen = sync.getCurrentFragment().getView();

        AppProcess.tapRow(screen, "Sync data");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        AppProcess.layOut(list);
        // Songs and chords are synced at first; the chords are left out.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();
        // After the dialog closes, the first three rows of the screen are compared.
        assertEquals(Arrays.asList("Sign in", "Sync data", "Root menu songs"), AppProcess.texts(screen).subList(0, 3));
        AppSettings settings = GsApplication.Companion.getInstance().getAppPreferences();
        assertTrue(settings.getShouldSyncSongs());
        assertFalse(settings.getShouldSyncAccords());

        AppProcess.tapRow(screen, "Sign in");
        assertTrue(nextScreen(sync, SignInFragment.class) != null);
    }

    /** Answers the picker the screen started with the path, as the picker returns it. */
    private static void pick(ActionActivity screen, String path) throws InterruptedException {
        // Builds the result the picker returns: a Paths list holding the one path. It answers the
        // latest startActivityForResult with RESULT_OK, so the screen must already have started
        // the picker, or getNextStartedActivityForResult gives null.
        ScreenData picked = new ScreenData();
        picked.put(ExtraKey.Paths, new ArrayList<>(Collections.singletonList(path)));
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().putExtras(picked.build().getBundle()));
        AppProcess.settle();
    }

    @Test
    public void systemSettingsBackTheDatabaseUpIntoThePickedFolder() throws Exception {
        MainActivity main = startAtTheSettings();
        ActionActivity system = openScreen(main, "System settings title");
        java.io.File folder = java.nio.file.Files.createTempDirectory("backup").toFile();

        AppProcess.tapRow(system.getCurrentFragment().getView(), "Backup setting title");
        // Picks the first option of the dialog the row shows, which starts the folder picker.
        AppProcess.choose(0);
        pick(system, folder.getPath());
        runTheTask();

        // The backup file must exist in the picked folder and hold data.
        assertTrue(new java.io.File(folder, "songs.gs").length() > 0);
    }

    @Test
    public void systemSettingsRestoreFromAFileThatIsNoBackupShowsTheError() throws Exception {
        MainActivity main = startAtTheSettings();
        ActionActivity system = openScreen(main, "System settings title");
        java.io.File file = new java.io.File(java.nio.file.Files.createTempDirectory("restore").toFile(), "songs.gs");
        // A songs.gs file whose content is plain text and not a backup.
        java.nio.file.Files.write(file.toPath(), "la la la".getBytes());

        AppProcess.tapRow(system.getCurrentFragment().getView(), "Restore setting title");
        AppProcess.choose(0);
        pick(system, file.getPath());
        runTheTask();

        assertEquals("Error 23", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the task the screen handed to the task service, as the system would, and waits for its result. */
    private static void runTheTask() throws InterruptedException {
        // The job reaches the task service as a service Intent started on the application, so the
        // screen must have queued it first.
        Intent task = Shadows.shadowOf(GsApplication.Companion.getInstance()).getNextStartedService();
        TaskService service = Robolectric.buildService(TaskService.class, task).create().startCommand(0, 1).get();
        // The service runs its job on its own looper, read by reflection from mServiceLooper.
        // Idling that looper runs the job, and settle then delivers the result to the screen.
        Shadows.shadowOf((android.os.Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
        AppProcess.settle();
    }

    @Test
    public void miscSettingsKeepTheAudioFolderAndWhereChordsArePrinted() throws Exception {
        MainActivity main = startAtTheSettings();
        ActionActivity misc = openScreen(main, "Misc category");
        View screen = misc.getCurrentFragment().getView();

        AppProcess.tapRow(screen, "Audio folder path");
        pick(misc, "/sdcard/Music");
        AppSettings settings = GsApplication.Companion.getInstance().getAppPreferences();
        assertEquals("/sdcard/Music", settings.getAudioFolderPath());
        assertTrue(AppProcess.texts(screen).contains("/sdcard/Music"));
        // The audio search goes off with the folder.
        AppProcess.tapRow(screen, "Auto search audio files");
        // Turning the auto search on clears the stored audio folder to an empty string.
        assertEquals("", settings.getAudioFolderPath());

        AppProcess.tapRow(screen, "Print feature");
        choose("Draw accords layouts above text");
        assertTrue(AppProcess.texts(screen).contains("Draw accords layouts above text"));
    }

    /** The maintenance screen, opened by its code in the catalogue's search. */
    private static ActionActivity openTheMaintenanceScreen(MainActivity main) throws InterruptedException {
        AppProcess.openFromSidePanel(main, 0);
        android.view.MenuItem search = AppProcess.menu(main).findItem(R.id.menuSearch);
        // The search view exists only once the action view is expanded, so setQuery must come
        // after expandActionView.
        search.expandActionView();
        ((androidx.appcompat.widget.SearchView) search.getActionView()).setQuery("*#123*#", false);
        AppProcess.settle();
        return AppProcess.open(nextScreen(main, SettingsFragment2.class));
    }

    @Test
    public void theMaintenanceScreenOfTheSearchCodeFixesTheDatabaseAndSwapsTheSpeedButtons() throws Exception {
        ActionActivity maintenance = openTheMaintenanceScreen(startAtTheSettings());

        AppProcess.find(maintenance.getWindow().getDecorView(), "Speed buttons swapped").performClick();
        AppProcess.find(maintenance.getWindow().getDecorView(), "Fix db").performClick();
        // Both taps run before settle, so the toast read below is the one from Fix db.
        AppProcess.settle();

        assertTrue(GsApplication.Companion.getInstance().getAppPreferences().isSpeedButtonsSwapped());
        assertEquals("Db was ok", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMaintenanceScreensClearDbEmptiesTheDatabase() throws Exception {
        ActionActivity maintenance = openTheMaintenanceScreen(startAtTheSettings());

        AppProcess.find(maintenance.getWindow().getDecorView(), "Clear db").performClick();
        AppProcess.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();
        runTheTask();

        assertEquals("Complete", ShadowToast.getTextOfLatestToast());
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(true);
        // Counting songs in language 1 in a fresh session confirms the clear reached the database.
        assertEquals(0, dao.countSongs(1));
        dao.close();
    }

    @Test
    public void keyActionsGiveTheVolumeKeyItsActionInTheViewer() throws Exception {
        MainActivity main = startAtTheSettings();
        choose(main, "Key actions category", "Key vol up", "Key action zoom in");
        ActionActivity viewer = openTheViewer(main);
        // Entries read "text size", so the first entry ends in the size before the key is pressed.
        String before = drawnTexts(viewer).get(0);

        viewer.onKeyDown(android.view.KeyEvent.KEYCODE_VOLUME_UP, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        AppProcess.settle();

        // For "LAm 50" the size is "50", and the expected entry after one zoom-in is "LAm 53".
        String size = before.substring(before.lastIndexOf(' ') + 1);
        assertEquals(before.replace(" " + size, " " + (Integer.parseInt(size) + 3)), drawnTexts(viewer).get(0));
    }

    @Test
    public void viewSettingsNameTheChordsInTheChosenNotation() throws Exception {
        MainActivity main = startAtTheSettings();
        choose(main, "View settings title", "Notation", "Notation si");

        // In si notation Am, Dm and E are drawn as LAm, REm and MI, with a blank entry between
        // chords. All entries use the default size 50.
        assertEquals(Arrays.asList("LAm 50", "  50", "REm 50", "  50", "MI 50", "la la la 50"), drawnTexts(openTheViewer(main)));
    }

    @Test
    public void viewSettingsDrawTheChosenInstrumentsDiagramsAboveTheText() throws Exception {
        MainActivity main = startAtTheSettings();
        choose(main, "View settings title", "Instrument", "Instrument ukulele");
        choose(main, "View settings title", "Draw accords layouts", "Draw accords layouts above text");

        ActionActivity viewer = openTheViewer(main);
        // The first drawing looks the chords' diagrams up.
        drawnTexts(viewer);
        AppProcess.settle();
        // The second drawing has one extra leading "Am 50" compared with the chord line. This
        // comes from the only saved diagram, the ukulele Am, drawn above the text.
        assertEquals(Arrays.asList("Am 50", "Am 50", "  50", "Dm 50", "  50", "E 50", "la la la 50"), drawnTexts(viewer));
    }
}
