/*
 * Runs the server-backed jobs of the app against a SongServer started before each test and stopped
 * after it: sync from the start prompt and by itself, news, the songs-language choice and screen,
 * and restoring a hidden author. Each setup writes languages and authors through SongDao and then
 * handles ImportAction.RestoreDb through BroadcastTaskNotifier, so the app reads its database
 * state again. start resumes MainActivity a second time for the dialogs offered on resume.
 * runTheStartedTask takes the service intent the app started, runs TaskService itself and waits
 * for the TaskResult local broadcast. Tests then check the catalogue's texts, the dialogs and the
 * database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import ru.garrimex.guitarsongs.taskmanager.TaskService;
import server.SongServer;

/**
 * The jobs that need the app's server, from the app's start against the stand-in server: sync, news,
 * the languages screen, restoring a hidden author with its songs.
 */
@RunWith(RobolectricTestRunner.class)
// The app's database outlives a test here: the sync's test comes first, before the server's authors are stored.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServerJobsTest {
    private SongServer server;
    private GsApplication app;

    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Before
    public void startTheServer() throws Exception {
        app = GsApplication.Companion.getInstance();
        // @After stops this server even when the test fails, so the next test starts its own.
        server = AppProcess.startTheServer(app);
    }

    @After
    public void stopTheServer() {
        AppProcess.stopTheServer(server);
    }

    /** A catalogue author with a song (a database without songs is an empty one). */
    private static Author authorWithASong(SongDao dao, String name, int langId) {
        // The song is named after its author, for example "Local author's song", so each author
        // gets a distinct song name.
        Author author = AppProcess.author(dao, name, langId);
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName(name + "'s song");
        song.setText("Am\nla");
        song.setSystem(true);
        dao.saveSong(song, author);
        return author;
    }

    /** A catalogue with one author of language 2 (the server's English), which the catalogue shows. */
    private void writeALocalCatalogue() {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        // Language 2 is stored as English, with an empty set as the first argument.
        dao.saveLanguages(java.util.Collections.<Integer>emptySet(), Arrays.asList(
                new Language(2, "en", "English", "English", true)));
        authorWithASong(dao, "Local author", 2);
        dao.close();
        // "2" makes language 2 the songs language, so the local author is listed.
        app.getAppPreferences().setSongsLanguagesStr("2");
        // The app worked its database state out before the writes; a restored database is probed again.
        new BroadcastTaskNotifier(app).handle(ImportAction.RestoreDb, new ScreenData());
    }

    /** Starts the main screen; its pending dialogs are offered on the resume after the lists attach. */
    private static MainActivity start() throws InterruptedException {
        // Settles first, so work left from the setup, such as the RestoreDb handling, finishes
        // before the activity is built.
        AppProcess.settle();
        // setup drives the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppProcess.settle();
        controller.pause().resume();
        AppProcess.settle();
        return controller.get();
    }

    /** The start's prompt comes once the app is more than a day old and has not synced for twelve days. */
    private MainActivity startADayAfterTheInstall() throws InterruptedException {
        writeALocalCatalogue();
        // Subtracts 2 * 86400 = 172800, two days counted in seconds, so the install is more than a
        // day old.
        app.getAppPreferences().setInstallDate(Clock.now() - 2 * 86400);
        app.getAppPreferences().setLastSyncDate(0);
        // Zero sync and prompt dates mean the app has never synced and never prompted, so neither
        // date holds the prompt back.
        app.getAppPreferences().setSyncDialogDate(0);
        return start();
    }

    private void syncFromThePrompt() throws InterruptedException {
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks that the latest dialog is the sync prompt, by its syncNow text, before accepting
        // it; any other dialog shown last fails here.
        assertTrue(AppProcess.texts(prompt.getWindow().getDecorView()).contains(app.getString(R.string.syncNow)));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runTheStartedTask();
    }

    /** Runs the task the app handed to its TaskService, as the system would, and waits for the lists. */
    private void runTheStartedTask() throws InterruptedException {
        AppProcess.settle();
        Intent task = Shadows.shadowOf(app).getNextStartedService();
        if (task == null) throw new AssertionError("the app started no task");
        // The service works on its own thread; its result comes back as a local broadcast.
        boolean[] done = new boolean[1];
        BroadcastReceiver result = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                done[0] = true;
            }
        };
        // The receiver is registered before the service starts, so a result that arrives quickly
        // is not missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(result, new IntentFilter(TaskCategory.TaskResult.toString()));
        Robolectric.buildService(TaskService.class, task).create().startCommand(0, 1);
        // Waits at most 200 times 25 ms, about five seconds. Each main-looper idle lets a pending
        // local broadcast reach the receiver. On timeout the loop falls through and the caller's
        // assertions fail.
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Unregistering keeps this receiver from counting a later task's result.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(result);
        AppProcess.settle();
    }

    private static List<String> catalogue(MainActivity main) {
        // Lays out the window first, because list rows exist only after layout.
        AppProcess.layOut(main.getWindow().getDecorView());
        return AppProcess.texts(AppProcess.shownList(main.getWindow().getDecorView()));
    }

    @Test
    public void syncFromTheStartsPromptShowsTheServersAuthorsAndItsNewsAtTheNextStart() throws Exception {
        MainActivity main = startADayAfterTheInstall();
        assertTrue(catalogue(main).contains("Local author"));
        // Before the sync only the local catalogue is shown.
        assertFalse(catalogue(main).contains("Server author"));

        syncFromThePrompt();

        assertTrue(catalogue(main).contains("Server author"));
        // The server's comments came with the songs and are stored on theirs.
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(true);
        // The comments are read under the GUID of the song the server sends. Exactly one, with the
        // server's text, is expected.
        List<Comment> comments = dao.getComments(new Guid("00000000-0000-4000-8000-00000000b001"));
        dao.close();
        assertEquals(1, comments.size());
        assertEquals("A fine song", comments.get(0).getText());

        // The server's news came with the sync; the next start shows them.
        start();
        AlertDialog news = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppProcess.texts(news.getWindow().getDecorView()).contains("The songbook has new songs."));
    }

    @Test
    public void thePropertiesOfASongJustSyncedOpenEmptyAndSaveWhatIsTyped() throws Exception {
        MainActivity main = startADayAfterTheInstall();
        syncFromThePrompt();
        AppProcess.tapRow(main.getWindow().getDecorView(), "Server author");
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        AppProcess.tapRow(songs.getWindow().getDecorView(), "First song");
        ActionActivity viewer = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
        // Rebuilding the options menu and settling makes the viewer's menu hold the song's items
        // before menuProperties is tapped.
        viewer.invalidateOptionsMenu();
        AppProcess.settle();

        AppProcess.tap(AppProcess.menu(viewer), R.id.menuProperties);
        View properties = viewer.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // The song came from the sync without an audio link, so the field opens empty.
        assertEquals("", ((TextView) properties.findViewById(R.id.audioLink)).getText().toString());
        ((EditText) properties.findViewById(R.id.notesField)).setText("Capo 2");
        AppProcess.tap(AppProcess.menu(viewer), R.id.menuSave);

        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(true);
        // Reading the song by the same GUID shows that menuSave stored the typed notes.
        assertEquals("Capo 2", dao.findSed(new Guid("00000000-0000-4000-8000-00000000b001")).getNotes());
        dao.close();
    }

    @Test
    public void theCatalogueShowsTheSongsLanguagesChosen() throws Exception {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        dao.saveLanguages(java.util.Collections.<Integer>emptySet(), Arrays.asList(
                new Language(1, "ru", "Russian", "Russian", true), new Language(2, "en", "English", "English", true)));
        authorWithASong(dao, "Vysotsky", 1);
        authorWithASong(dao, "Beatles", 2);
        dao.close();
        // With an empty songs-language choice, the start shows language 2's author and hides
        // language 1's, and it offers the language choice dialog used below.
        app.getAppPreferences().setSongsLanguagesStr("");
        new BroadcastTaskNotifier(app).handle(ImportAction.RestoreDb, new ScreenData());
        MainActivity main = start();
        assertTrue(catalogue(main).contains("Beatles"));
        assertFalse(catalogue(main).contains("Vysotsky"));

        // The choice the catalogue offers: Russian checked, English (the device's, checked) unchecked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        AppProcess.layOut(list);
        for (int i = 0; i < list.getCount(); i++) {
            // Clicks exactly the rows whose checked state differs from being the Russian row, so
            // afterwards only Russian is checked whatever the start state. For example, English
            // checked is clicked off, and Russian unchecked is clicked on.
            if (list.getItemAtPosition(i).toString().equals("Russian") != list.isItemChecked(i)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();

        assertTrue(catalogue(main).contains("Vysotsky"));
        assertFalse(catalogue(main).contains("Beatles"));
    }

    @Test
    public void theLanguagesScreenDownloadsALanguagesSongsAndRemovesThem() throws Exception {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        dao.saveLanguages(java.util.Collections.singleton(2), Arrays.asList(
                new Language(1, "ru", "Russian", "Russian", true), new Language(2, "en", "English", "English", true)));
        authorWithASong(dao, "Vysotsky", 1);
        dao.close();
        app.getAppPreferences().setSongsLanguagesStr("");
        new BroadcastTaskNotifier(app).handle(ImportAction.RestoreDb, new ScreenData());
        MainActivity main = start();

        // The songs-language choice offers the languages screen.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppProcess.settle();
        ActionActivity languages = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        AppProcess.settle();
        // Each language shows its name and its action: Russian, whose songs are stored, offers
        // Remove, and English offers Download.
        assertEquals(Arrays.asList("Russian", "Remove", "English", "Download"),
                AppProcess.texts(AppProcess.shownList(languages.getWindow().getDecorView())));

        // English, removed, downloads its songs from the server.
        RecyclerView list = AppProcess.shownList(languages.getWindow().getDecorView());
        // Child 1 of the list is the second row, English's.
        list.getChildAt(1).performClick();
        runTheStartedTask();
        // countSongsOfEnglish reads the server's English author; the download must have stored two
        // of its songs.
        assertEquals(2, countSongsOfEnglish());

        // Now downloaded, it is removed after a confirmation.
        list.getChildAt(1).performClick();
        AppProcess.settle();
        AppProcess.press(app.getString(R.string.remove));
        runTheStartedTask();
        assertEquals(0, countSongsOfEnglish());
    }

    private int countSongsOfEnglish() {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        try {
            Author author = dao.findAuthor(new Guid("00000000-0000-4000-8000-00000000a001"));
            // A missing author means none of its songs are stored, so the count is 0.
            return author == null ? 0 : dao.getSongsOfAuthor(author, false).size();
        } finally {
            dao.close();
        }
    }

    @Test
    public void theHiddenAuthorsScreenRestoresAnAuthorWithItsSongsFromTheServer() throws Exception {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        dao.saveLanguages(java.util.Collections.<Integer>emptySet(), Arrays.asList(new Language(2, "en", "English", "English", true)));
        authorWithASong(dao, "Local author", 2);
        Author hidden = new Author();
        hidden.setGuid(new Guid("00000000-0000-4000-8000-00000000a001"));
        hidden.setName("Server author");
        hidden.setSystem(true);
        hidden.setLangId(2);
        dao.saveAuthor(hidden);
        // Flags the author with true, the flag the later assertFalse(isHidden()) expects to be
        // cleared, so it is listed on the hidden authors screen.
        AuthorsFlagUpdater.INSTANCE.invoke(new Pair<>(java.util.Collections.singletonList(hidden), true), dao);
        dao.close();
        app.getAppPreferences().setSongsLanguagesStr("2");
        new BroadcastTaskNotifier(app).handle(ImportAction.RestoreDb, new ScreenData());
        MainActivity main = start();

        AppProcess.tap(AppProcess.menu(main), MenuAction.ShowHiddenAuthors.getIconRes());
        ActionActivity hiddenAuthors = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        // The only hidden author is the list's first row.
        AppProcess.shownList(hiddenAuthors.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        AlertDialog restore = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppProcess.texts(restore.getWindow().getDecorView()).contains(app.getString(R.string.restoreAuthorDialogMessage)));
        restore.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runTheStartedTask();

        AppProcess.layOut(hiddenAuthors.getWindow().getDecorView());
        assertFalse(AppProcess.texts(hiddenAuthors.getWindow().getDecorView()).contains("Server author"));
        dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        try {
            Author restored = dao.findAuthor(hidden.getGuid());
            assertFalse(restored.isHidden());
            // The author was saved with no songs, so both songs counted here came from the server
            // during the restore.
            assertEquals(2, dao.getSongsOfAuthor(restored, false).size());
        } finally {
            dao.close();
        }
    }

    @Test
    public void theAppSyncsByItselfAtTheStartWhenAutoSyncIsOn() throws Exception {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        dao.saveLanguages(java.util.Collections.<Integer>emptySet(), Arrays.asList(new Language(2, "en", "English", "English", true)));
        // Auto sync waits for a catalogue of more than 500 songs.
        Author author = AppProcess.author(dao, "Local author", 2);
        // The loop runs from 0 to 500 inclusive, so it writes 501 songs, one more than 500.
        for (int i = 0; i <= 500; i++) {
            GsSong song = new GsSong();
            song.setGuid(new Guid());
            song.setName("Song " + i);
            song.setText("Am\nla");
            song.setSystem(true);
            dao.saveSong(song, author);
        }
        dao.close();
        app.getAppPreferences().setSongsLanguagesStr("2");
        // The sync settings' checkbox, as stored.
        app.getAppPreferences().writeBoolean(PrefKey.EAutoSyncWithServer, true);
        app.getAppPreferences().setAppStartCount(3);
        app.getAppPreferences().setLastSyncDate(0);
        // Both sync dates are zero, so the start sees neither a recent sync nor a recent attempt.
        app.getAppPreferences().setLastSyncTryingDate(0);
        new BroadcastTaskNotifier(app).handle(ImportAction.RestoreDb, new ScreenData());
        MainActivity main = start();

        // At the start the app launches the sync task without any prompt, so the task is run at
        // once.
        runTheStartedTask();

        assertTrue(app.getAppPreferences().getLastSyncDate() > 0);
        // A stored sync date and the server's author in the catalogue show that the automatic sync
        // completed.
        assertTrue(catalogue(main).contains("Server author"));
    }
}
