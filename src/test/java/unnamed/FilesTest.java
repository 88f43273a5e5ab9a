/*
 * Robolectric tests that drive the app's screens through the file jobs: importing song files,
 * saving and sharing songs, backing up and restoring to a file, Dropbox and Google Drive, and the
 * picker on the first-start screen. A typical test starts the main activity, reaches a screen
 * through the side panel or a row's action mode, and answers the picker through pickIn. runTasks
 * then runs the TaskService jobs the app queued, and the outcome is read back through a fresh
 * SongDao session or from the files written. Between the test and the UI, the database is shared
 * only through SongDao sessions that close() commits. State that outlives a test lives in the
 * temp-dir "dropbox" folder, external storage and static sign-in fields, so tests clear these
 * where they depend on them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import ru.garrimex.guitarsongs.taskmanager.TaskService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The file jobs from the app's start: the picker, import, export, print, share, backup and restore.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    @BeforeClass
    public static void runAsTheApp() throws Exception {
        // Runs once, before any test of the class.
        AppProcess.runAsTheApp();
    }

    /** The Dropbox stand-in keeps its sign-in in a static field: sign out, so the next test starts afresh. */
    @After
    public void signOutOfDropbox() throws Exception {
        // The token is a static field, so it outlives the activity that set it. Without this
        // reset, a later test would start already signed in and skip the sign-in step.
        Field token = com.dropbox.core.android.a.class.getDeclaredField("token");
        token.setAccessible(true);
        token.set(null, null);
        // The Google account is cleared as well, so the Drive test's sign-in does not carry over
        // to the tests after it.
        com.google.android.gms.auth.api.signin.GoogleSignIn.setTestAccount(null);
    }

    @Test
    public void restoreFromAnEmptyDropboxOnTheFirstStartScreen() throws Exception {
        // Starts from an emptied dropbox folder, so the list must have no rows.
        ActionActivity picker = openDropboxPickerFromFirstStart();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(picker.getString(R.string.selectFile), "dropbox:///", picker.getString(R.string.empty)),
                AppProcess.texts(picker.getWindow().getDecorView()));
    }

    @Test
    public void aDropboxBackupIsDeletedInThePicker() throws Exception {
        // The dropbox folder lives in the shared temp directory, so leftovers from earlier tests
        // are removed first.
        deleteTree(dropboxFolder());
        MainActivity main = AppProcess.start();
        ActionActivity init = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        init.findViewById(R.id.resetButton).performClick();
        // The backup file is placed in the subfolder whose name comes from the call, the same
        // folder the picker lists.
        File backup = new File(new File(dropboxFolder(), com.dropbox.core.android.a.a()), "old.gs");
        backup.getParentFile().mkdirs();
        Files.write(backup.toPath(), new byte[]{1});
        // The second press of resetButton is the one whose started activity is taken as the
        // picker.
        init.findViewById(R.id.resetButton).performClick();
        ActionActivity picker = AppProcess.open(Shadows.shadowOf(init).getNextStartedActivity());
        // The delete goes through the row's action mode, and the confirmation dialog's Remove
        // button has to be pressed as well.
        rowAction(picker, "old.gs", R.id.itemDeleteItems);
        AppProcess.press(picker.getString(R.string.remove));
        // The deletion runs as a queued task, so the file is only gone once runTasks has run it.
        runTasks();
        assertFalse(backup.exists());
    }

    @Test
    public void restoreFromADropboxBackupOnTheFirstStartScreen() throws Exception {
        deleteTree(dropboxFolder());
        MainActivity main = AppProcess.start();
        ActionActivity init = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        GsApplication app = GsApplication.Companion.getInstance();
        // This SongDao works next to the app's own and shares the same database file. Each session
        // here must end with close() so its writes are committed before the app reads them.
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        GsSong song = new GsSong();
        song.setName("Backed Up");
        Author author = new Author();
        author.setName("The Testers");
        dao.insertSongAuthor(song, author);
        // close() commits the insert and closes the file. Reading songs.db before that could miss
        // the new song.
        dao.close();
        File db = new File(app.getFilesDir(), "songs.db");
        ByteArrayOutputStream backup = new ByteArrayOutputStream();
        // The backup is laid out as the restore task's header, then the single byte 1, then the
        // raw database file holding "Backed Up".
        backup.write(DatabaseRestoreTask.Companion.getHeader());
        backup.write(1);
        backup.write(Files.readAllBytes(db.toPath()));
        dao.openSession(false);
        dao.removeSong(song);
        // The song is deleted after the snapshot. Its return can then only come from the restore.
        assertEquals(0, dao.getSongs().size());
        dao.close();
        init.findViewById(R.id.resetButton).performClick();
        File folder = new File(dropboxFolder(), com.dropbox.core.android.a.a());
        folder.mkdirs();
        Files.write(new File(folder, "songs.gs").toPath(), backup.toByteArray());
        init.findViewById(R.id.resetButton).performClick();
        Intent pick = Shadows.shadowOf(init).getNextStartedActivity();
        ActionActivity picker = AppProcess.open(pick);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Tapping the only row selects songs.gs, and itemAccept appears only after a layout pass,
        // which is why layOut comes first.
        list.getChildAt(0).performClick();
        AppProcess.layOut(picker.getWindow().getDecorView());
        picker.findViewById(R.id.itemAccept).performClick();
        AppProcess.settle();
        // Hands the picker's result to the first-start screen as the answer to its pick intent, as
        // Android would when the picker finishes.
        Shadows.shadowOf(init).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        runTasks();
        dao.openSession(true);
        try {
            // Reads in a read-only session, so no transaction is opened. close() in finally ends
            // the session even when the assertion fails.
            assertEquals("Backed Up", dao.getSongs().get(0).getSong().getName());
        } finally {
            dao.close();
        }
    }

    @Test
    public void importATxtSongFromMySongs() throws Exception {
        importFromMySongs("song.txt", "author=\"The Testers\";\nsong=\"Imported Song\";\nAm C G\nla la la\n");
        // The toast counts the songs parsed from the file: one here.
        assertEquals("Songs loaded: 1", ShadowToast.getTextOfLatestToast());
        assertTrue(ownSongs().contains("Imported Song"));
    }

    @Test
    public void importAnHtmlSongFromMySongs() throws Exception {
        importFromMySongs("song.html", "<html><body><div id=\"title\">Html Song</div><div id=\"author\">The Testers</div>"
                + "<table><tr><td class=\"chords\">Am</td></tr><tr><td class=\"lyrics\">la la la</td></tr></table></body></html>");
        assertTrue(ownSongs().contains("Html Song"));
    }

    /** The favourites' import picks several files: a long press on a folder selects it, Select imports its song files. */
    @Test
    public void importAFolderOfSongFilesFromTheFavourites() throws Exception {
        // Both songs go into one storage folder, so the count of 2 below proves that every song
        // file in it was read.
        songFolder("Songbook", "First", "Second");
        MainActivity main = startWithMySongsOnly();
        AppProcess.openFromSidePanel(main, 1);
        AppProcess.tap(AppProcess.menu(main), MenuAction.ImportFromFile.getIconRes());
        pickFolderIn(main, "Songbook");
        runTasks();
        assertEquals("Songs loaded: 2", ShadowToast.getTextOfLatestToast());
        assertTrue(ownSongs().containsAll(Arrays.asList("First", "Second")));
    }

    /** A playlist's import puts the songs of the folder in that playlist. */
    @Test
    public void importAFolderIntoAPlaylist() throws Exception {
        songFolder("Setbook", "Opener");
        AppProcess.settle();
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        // getFolderByName inserts the folder when none has that name, so this creates the playlist
        // "Gig". close() commits it before the app starts.
        dao.getFolderByName("Gig", false);
        dao.close();
        MainActivity main = startWithMySongsOnly();
        AppProcess.openFromSidePanel(main, 3);
        AppProcess.tapRow(main.getWindow().getDecorView(), "Gig");
        ActionActivity playlist = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        AppProcess.tap(AppProcess.menu(playlist), MenuAction.ImportFromFile.getIconRes());
        pickFolderIn(playlist, "Setbook");
        runTasks();
        AppProcess.layOut(playlist.getWindow().getDecorView());
        // The playlist screen is laid out again, since the list's rows only show the imported song
        // after a layout pass.
        assertTrue(AppProcess.texts(AppProcess.shownList(playlist.getWindow().getDecorView())).contains("Opener"));
    }

    private static void songFolder(String folder, String... songs) throws Exception {
        // Each song file uses the same "author=" / "song=" text format that the txt import test
        // uses, with "The Testers" as the author.
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        for (String song : songs) {
            Files.write(new File(dir, song + ".txt").toPath(), ("author=\"The Testers\";\nsong=\"" + song + "\";\nAm\nla\n").getBytes("UTF-8"));
        }
    }

    /** In the picker (several files) the activity opened: a long press selects the folder and Select returns it. */
    private static void pickFolderIn(Activity activity, String folder) throws Exception {
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
        ActionActivity picker = AppProcess.open(pick);
        // find returns the view that shows the folder name. The loop climbs to the RecyclerView's
        // direct child, which is the item view that takes the long press.
        View row = AppProcess.find(picker.findViewById(R.id.recyclerView), folder);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        AppProcess.layOut(picker.getWindow().getDecorView());
        picker.findViewById(R.id.itemAccept).performClick();
        AppProcess.settle();
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        AppProcess.settle();
    }

    /** My songs' "Load from file": the picker opens on the storage, the file is picked and imported. */
    private static void importFromMySongs(String name, String text) throws Exception {
        Files.write(new File(android.os.Environment.getExternalStorageDirectory(), name).toPath(), text.getBytes("UTF-8"));
        loadFromFile(2, name);
    }

    /** The "Load from file" of the screen the side panel's row opens: the file is picked and imported. */
    private static void loadFromFile(int sidePanelRow, String name) throws Exception {
        MainActivity main = startWithMySongsOnly();
        AppProcess.openFromSidePanel(main, sidePanelRow);
        AppProcess.tap(AppProcess.menu(main), MenuAction.ImportFromFile.getIconRes());
        pickIn(main, name);
        runTasks();
    }

    @Test
    public void backupToAFileAndRestoreIt() throws Exception {
        backUpAndRestore(0, "Kept Song");
        // Method 0 writes songs.gs into external storage, where the restore then picks it.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "songs.gs").length() > 0);
    }

    /** Backs up by the method, adds a song, restores: the song backed up is back, the later one gone. */
    private static void backUpAndRestore(int method, String song) throws Exception {
        // The same kept.txt name is reused by several tests. It is simply rewritten each time.
        importFromMySongs("kept.txt", "author=\"The Testers\";\nsong=\"" + song + "\";\nAm C G\nla la la\n");
        pickIn(chooseMethod("EBackup", method));
        runTasks();
        importFromMySongs("later.txt", "author=\"The Testers\";\nsong=\"Later Song\";\nAm C G\nla la la\n");
        pickIn(chooseMethod("ERestore", method), "songs.gs");
        runTasks();
        // Both checks together show that the restore replaced the database rather than merging:
        // the song backed up is back and the song added later is gone.
        assertTrue(ownSongs().contains(song));
        assertFalse(ownSongs().contains("Later Song"));
    }

    @Test
    public void aRestoreThatBreaksOffKeepsTheSongs() throws Exception {
        importFromMySongs("kept.txt", "author=\"The Testers\";\nsong=\"Kept Song\";\nAm C G\nla la la\n");
        pickIn(chooseMethod("EBackup", 0));
        runTasks();
        // The backup, compressed and cut off halfway: the copy fails after its header.
        File storage = android.os.Environment.getExternalStorageDirectory();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(packed)) {
            gzip.write(Files.readAllBytes(new File(storage, "songs.gs").toPath()));
        }
        // For example, a 900-byte gzip stream becomes a 450-byte file, so decompressing it fails
        // partway through.
        Files.write(new File(storage, "songs.gs2").toPath(), Arrays.copyOf(packed.toByteArray(), packed.size() / 2));
        pickIn(chooseMethod("ERestore", 0), "songs.gs2");
        runTasks();
        // The song imported before the failed restore must still be listed, which shows that a
        // broken restore leaves the database as it was.
        assertTrue(ownSongs().contains("Kept Song"));
    }

    @Test
    public void backupToDropboxAndRestoreFromIt() throws Exception {
        // Called directly, since @After only runs after a test. This guarantees the signed-out
        // start that the first chooseMethod relies on.
        signOutOfDropbox();
        deleteTree(dropboxFolder());
        // Not linked yet: Dropbox's sign-in starts (the stand-in links at once), and the user chooses again.
        chooseMethod("EBackup", 1);
        backUpAndRestore(1, "Boxed Song");
        // The backup lands in the same subfolder of the dropbox folder that the picker tests use.
        assertTrue(new File(dropboxFolder(), com.dropbox.core.android.a.a() + "/songs.gs").length() > 0);
    }

    @Test
    public void googleDriveUnpaidTakesTheUserToThePurchase() throws Exception {
        ActionActivity system = chooseMethod("EBackup", 2);
        // Unpaid, choosing Drive shows the billing toast and opens no activity.
        assertEquals("Billing is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(system).getNextStartedActivity());
    }

    @Test
    public void backupToGoogleDriveAndRestoreFromIt() throws Exception {
        // The test's own call unlocks Drive, as the app does after a rewarded video; the account signs in to Drive.
        GsApplication.Companion.getInstance().getAppPreferences().startFeature(PremiumFeature.EGoogleDrive);
        // With the test account set, the picker's Drive sign-in is answered at once inside pickIn.
        com.google.android.gms.auth.api.signin.GoogleSignIn.setTestAccount(new com.google.android.gms.auth.api.signin.GoogleSignInAccount("tester@example.com"));
        backUpAndRestore(2, "Drive Song");
    }

    /** From the start, the system settings' backup or restore row, then its method: 0 = file, 1 = Dropbox, 2 = Google Drive. */
    private static ActionActivity chooseMethod(String row, int method) throws Exception {
        // Each call starts the app again and walks Settings to its system screen, so the method
        // dialog always opens fresh.
        ActionActivity system = openSystemSettings(startWithMySongsOnly());
        ((SettingsFragment) system.getCurrentFragment()).findPreference(row).performClick();
        AppProcess.settle();
        // choose picks the dialog's entry at that index.
        AppProcess.choose(method);
        return system;
    }

    @Test
    public void saveMySongsToAFolder() throws Exception {
        importFromMySongs("kept.txt", "author=\"The Testers\";\nsong=\"Saved Song\";\nAm C G\nla la la\n");
        MainActivity main = startWithMySongsOnly();
        AppProcess.openFromSidePanel(main, 2);
        // Called with no names, pickIn accepts the storage folder itself as the target.
        AppProcess.tap(AppProcess.menu(main), MenuAction.SaveToFileFavs.getIconRes());
        pickIn(main);
        runTasks();
        // The song is written to a subfolder named after its author, in a .txt file named after
        // the song.
        String saved = new String(Files.readAllBytes(new File(android.os.Environment.getExternalStorageDirectory(),
                "The Testers/Saved Song.txt").toPath()), "UTF-8");
        assertTrue(saved.contains("song=\"Saved Song\";"));
        assertTrue(saved.contains("la la la"));
    }

    /** The file holds the favourite songs (not the others) with their texts: read back, they are favourites again, texts kept. */
    @Test
    public void saveTheFavouritesToAGsfavFile() throws Exception {
        importFromMySongs("plain.txt", "author=\"The Testers\";\nsong=\"Plain Song\";\nAm\nno no\n");
        MainActivity main = openTheFavouritesWith("Loved Song");
        AppProcess.tap(AppProcess.menu(main), MenuAction.SaveToFileFavs.getIconRes());
        pickIn(main);
        runTasks();
        // The file's name comes from the favourites list. Plain Song, not marked as a favourite,
        // must not appear in it.
        String saved = new String(Files.readAllBytes(new File(android.os.Environment.getExternalStorageDirectory(), "Favourites.gsfav").toPath()), "UTF-8");
        assertTrue(saved, saved.contains("la la la") && !saved.contains("Plain Song"));

        // Read back: with the mark gone, the favourites' import of the file marks the song again.
        markFavourite("Loved Song", false);
        main = startWithMySongsOnly();
        AppProcess.openFromSidePanel(main, 1);
        AppProcess.tap(AppProcess.menu(main), MenuAction.ImportFromFile.getIconRes());
        pickIn(main, "Favourites.gsfav");
        runTasks();
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(true);
        try {
            List<SongAuthorEntry> favourites = dao.getFavouriteSongs();
            assertEquals(1, favourites.size());
            // The text is trimmed before comparing, so only surrounding whitespace may differ from
            // the imported text.
            assertEquals("Am C G\nla la la", dao.getSong(favourites.get(0).requireGuidSong()).getText().trim());
        } finally {
            dao.close();
        }
    }

    @Test
    public void shareTheFavouritesAsALinkTheContentProviderAnswers() throws Exception {
        // The Cyrillic word in the song name checks that the shared stream is UTF-8.
        MainActivity main = openTheFavouritesWith("Shared Song, Песня");
        AppProcess.tap(AppProcess.menu(main), MenuAction.ShareFavs.getIconRes());
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri link = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the first 42 characters are compared, which is exactly the provider's content-URI
        // prefix; the rest of the link varies.
        assertEquals("content://ru.garrimex.guitarsongs.provider", link.toString().substring(0, 42));
        // The stream is left open: closing the provider's pipe trips Robolectric on this JDK.
        byte[] bytes = main.getContentResolver().openInputStream(link).readAllBytes();
        assertTrue(new String(bytes, "UTF-8").contains("song=\"Shared Song, Песня\";"));
        // The size that a client reads before the file is its byte count.
        android.database.Cursor info = main.getContentResolver().query(link, null, null, null, null);
        assertTrue(info.moveToFirst());
        // "_size" is the OpenableColumns size column. It must equal the number of bytes read, not
        // a number of characters.
        assertEquals(bytes.length, info.getLong(info.getColumnIndex("_size")));
    }

    @Test
    public void printingUnpaidTakesTheUserToThePurchase() throws Exception {
        MainActivity main = openTheFavouritesWith("Printed Song");
        // Opens the first favourites row, which leads to the song list screen whose menu holds
        // Print.
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        AppProcess.tap(AppProcess.menu(songs), R.id.menuPrint);
        // The billing stand-in answers unpaid; the purchase flow reports it.
        assertEquals("Billing is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveASongAsPdf() throws Exception {
        ActionActivity songs = openOwnSong("Pdf Song");
        // Save to file offers a format list before the folder picker.
        rowAction(songs, "Pdf Song", R.id.itemSaveToFileItems);
        // The list offers PDF and TXT; PDF is picked, then the folder.
        assertEquals("PDF", AppProcess.choose(0));
        pickIn(songs);
        runTasks();
        String pdf = new String(Files.readAllBytes(new File(android.os.Environment.getExternalStorageDirectory(), "Pdf Song.pdf").toPath()), "UTF-8");
        // Only the start of the file is checked: the PDF 1.4 header followed by a one-page marker.
        assertTrue(pdf, pdf.startsWith("%PDF-1.4\n% 1 page"));
    }

    @Test
    public void saveAPlaylistToAGsplFileAndLoadItBack() throws Exception {
        importFromMySongs("kept.txt", "author=\"The Testers\";\nsong=\"Set Song\";\nAm C G\nla la la\n");
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        GsFolder setlist = dao.getFolderByName("Setlist", false);
        // Puts the only own song into the new playlist. close() commits both the folder and its
        // row before the app starts.
        dao.updateSongFolders(dao.getSongs().get(0).getSong(), new int[]{setlist.getId()});
        dao.close();
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 3);
        rowAction(main, "Setlist", R.id.itemSaveToFileItems);
        pickIn(main);
        runTasks();
        File gspl = new File(android.os.Environment.getExternalStorageDirectory(), "Setlist.gspl");
        assertTrue(new String(Files.readAllBytes(gspl.toPath()), "UTF-8").contains("song=\"Set Song\";"));

        // Read back: with the playlist gone, the playlists' "Load from file" brings it back with its song.
        dao.openSession(false);
        // Deleting the folder makes the later getFolderByName find only the one the load
        // recreated. If the load failed, it would make an empty folder and get(0) would fail.
        dao.removeFolder(setlist);
        dao.close();
        loadFromFile(3, "Setlist.gspl");
        dao.openSession(true);
        try {
            GsFolder loaded = dao.getFolderByName("Setlist", false);
            assertEquals("Set Song", dao.getPlaylists(loaded.getId()).get(0).getSong().getName());
        } finally {
            dao.close();
        }
    }

    @Test
    public void shareASongAsText() throws Exception {
        ActionActivity songs = openOwnSong("Told Song");
        rowAction(songs, "Told Song", R.id.itemShareItems);
        // The chooser wraps the send intent, so the real intent is read from its EXTRA_INTENT.
        Intent send = Shadows.shadowOf(songs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        android.net.Uri link = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String shared = new String(songs.getContentResolver().openInputStream(link).readAllBytes(), "UTF-8");
        assertTrue(shared.contains("song=\"Told Song\";"));
        assertTrue(shared.contains("la la la"));
    }

    /** An author stands for its songs: its row's Save to file writes them, its Share link hands them on. */
    @Test
    public void anAuthorSavedToAFileAndSharedGivesItsSongs() throws Exception {
        importFromMySongs("kept.txt", "author=\"The Testers\";\nsong=\"Band Song\";\nAm C G\nla la la\n");
        MainActivity main = startWithMySongsOnly();
        AppProcess.openFromSidePanel(main, 2);
        // The action works on an author row, so the file is named after the author and holds that
        // author's songs.
        rowAction(main, "The Testers", R.id.itemSaveToFileItems);
        pickIn(main);
        runTasks();
        assertTrue(new String(Files.readAllBytes(new File(android.os.Environment.getExternalStorageDirectory(), "The Testers.txt").toPath()), "UTF-8").contains("la la la"));

        rowAction(main, "The Testers", R.id.itemShareItems);
        Intent send = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri link = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new String(main.getContentResolver().openInputStream(link).readAllBytes(), "UTF-8").contains("song=\"Band Song\";"));
    }

    /** A song imported, then its author's songs from My songs (side panel). */
    private static ActionActivity openOwnSong(String song) throws Exception {
        importFromMySongs("kept.txt", "author=\"The Testers\";\nsong=\"" + song + "\";\nAm C G\nla la la\n");
        MainActivity main = startWithMySongsOnly();
        AppProcess.openFromSidePanel(main, 2);
        AppProcess.tapRow(main.getWindow().getDecorView(), "The Testers");
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** Long-presses the list's row that shows the title and presses the row action its selection offers. */
    private static void rowAction(Activity activity, String title, int action) throws InterruptedException {
        // The row that shows the title is found anywhere in the window, so the title must be
        // unique on screen.
        View row = AppProcess.find(activity.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        AppProcess.settle();
        AppProcess.layOut(activity.getWindow().getDecorView());
        // The action mode's own menu is read from the window. A plain toolbar menu would not offer
        // the row actions.
        android.view.Menu menu = actionModeMenu(activity.getWindow().getDecorView());
        AppProcess.tap(menu, action);
    }

    private static android.view.Menu actionModeMenu(View view) {
        // Matches only an ActionMenuView placed in an ActionBarContextView, which is the action
        // mode's bar. This keeps the toolbar's ActionMenuView from being taken.
        if (view instanceof ActionMenuView && view.getParent() instanceof ActionBarContextView) return ((ActionMenuView) view).getMenu();
        // Depth-first over the children, returning the first match. A view that is not a ViewGroup
        // ends the loop at once, and null comes back when nothing matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.view.Menu menu = actionModeMenu(((ViewGroup) view).getChildAt(i));
            if (menu != null) return menu;
        }
        return null;
    }

    /** A song imported and marked as a favourite, then the favourites (side panel). */
    private static MainActivity openTheFavouritesWith(String song) throws Exception {
        importFromMySongs("kept.txt", "author=\"The Testers\";\nsong=\"" + song + "\";\nAm C G\nla la la\n");
        // The mark is set through the database before the app starts, so the favourites screen
        // shows the song when it opens.
        markFavourite(song, true);
        MainActivity main = startWithMySongsOnly();
        AppProcess.openFromSidePanel(main, 1);
        return main;
    }

    /** Marks the own song of that name as a favourite, or takes the mark off. */
    private static void markFavourite(String song, boolean favourite) {
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        for (SongAuthorEntry sa : dao.getSongs()) {
            // Every own song with that name is updated, one call each, in the same write session
            // that close() commits.
            if (song.equals(sa.getSong().getName())) SongGuidsUpdater.INSTANCE.invoke(new Pair<>(Collections.singletonList(sa.getSong().getGuid()), favourite), dao);
        }
        dao.close();
    }

    /** Settings (side panel), then its system screen. */
    private static ActionActivity openSystemSettings(MainActivity main) throws Exception {
        AppProcess.openFromSidePanel(main, 8);
        // Two side-panel taps: the first opens the panel entry, the second the Settings screen,
        // whose fragment then holds "SystemScreen".
        AppProcess.openFromSidePanel(main, 9);
        ((SettingsFragment) main.getCurrentFragment()).findPreference("SystemScreen").performClick();
        AppProcess.settle();
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** Goes on from the first-start screen (when it asks) with the user's songs only, as a new user does. */
    private static MainActivity startWithMySongsOnly() throws Exception {
        MainActivity main = AppProcess.start();
        Intent first = Shadows.shadowOf(main).getNextStartedActivity();
        // The first-start screen appears only when the app still asks for it. Otherwise nothing
        // was started and the main activity is used as it is.
        if (first != null) AppProcess.open(first).findViewById(R.id.button_daenerys).performClick();
        return main;
    }

    /** In the picker the activity opened: taps the named entries and accepts them (or, with none, the folder); the result goes back to the activity. */
    private static void pickIn(Activity activity, String... names) throws Exception {
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
        ActionActivity picker = AppProcess.open(pick);
        // A folder behind a sign-in (Google Drive) asks for it as the picker opens: the account answers.
        Intent signIn = Shadows.shadowOf(picker).getNextStartedActivity();
        if (signIn != null) {
            // An empty OK result stands for a successful sign-in.
            Shadows.shadowOf(picker).receiveResult(signIn, Activity.RESULT_OK, new Intent());
            AppProcess.settle();
        }
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        for (String name : names) {
            // Only rows already laid out are searched. Every such row that holds the name is
            // tapped, so a name shared by two rows selects both.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppProcess.texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
            }
        }
        AppProcess.layOut(picker.getWindow().getDecorView());
        if (names.length > 0) picker.findViewById(R.id.itemAccept).performClick();
        else {
            // With no names, the menu's accept confirms the folder currently shown rather than any
            // entries in it.
            AppProcess.tap(AppProcess.menu(picker), R.id.menuAccept);
        }
        AppProcess.settle();
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        AppProcess.settle();
    }

    private static List<String> ownSongs() {
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        // Opened read-only, so reading the song names begins no transaction.
        dao.openSession(true);
        try {
            List<String> names = new ArrayList<>();
            for (SongAuthorEntry sa : dao.getSongs()) names.add(sa.getSong().getName());
            return names;
        } finally {
            dao.close();
        }
    }

    /** Runs the tasks the app handed to its task service, as the service does. */
    private static void runTasks() throws InterruptedException {
        GsApplication app = GsApplication.Companion.getInstance();
        // The queue is read again after each task, so tasks started while one runs are run too,
        // and the loop ends when none are left.
        for (Intent task; (task = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            // startCommand runs onStartCommand with flags 0 and start id 1, which hands the intent
            // to the service's worker looper.
            TaskService service = Robolectric.buildService(TaskService.class, task).create().startCommand(0, 1).get();
            // The service runs the task on its own thread: wait for it, then for what it posted back.
            Shadows.shadowOf((android.os.Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
            for (int i = 0; i < 10; i++) AppProcess.settle();
        }
    }

    private static File dropboxFolder() {
        // Under java.io.tmpdir, so it lasts across tests. Tests that rely on its contents delete
        // it first.
        return new File(System.getProperty("java.io.tmpdir"), "dropbox");
    }

    /**
     * Signed out after each test, the first press of resetButton brings the sign-in, and the
     * activity after the second press is returned as the picker.
     */
    private static ActionActivity openDropboxPickerFromFirstStart() throws Exception {
        deleteTree(dropboxFolder());
        MainActivity main = AppProcess.start();
        ActionActivity init = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        init.findViewById(R.id.resetButton).performClick();
        init.findViewById(R.id.resetButton).performClick();
        return AppProcess.open(Shadows.shadowOf(init).getNextStartedActivity());
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or a missing path, so those are only deleted. A
        // failed delete is ignored.
        if (children != null) for (File child : children) deleteTree(child);
        file.delete();
    }
}
