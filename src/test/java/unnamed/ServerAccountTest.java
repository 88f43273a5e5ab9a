/*
 * Exercises the account parts of the sync settings against a SongServer that is started before and
 * stopped after every test. The helpers write catalogue data through SongDao, start MainActivity
 * and walk from the side panel to the sync settings screen. Sign-in steps type into fields,
 * advance the looper for the screen's delayed read, then press accept. Sync steps tap the menu,
 * take the service intent the app started, run TaskService by hand and poll until a last sync date
 * is stored. Results are checked through toasts, stored preferences, the catalogue list and a
 * direct HTTP query of what the server keeps for the account.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import ru.garrimex.guitarsongs.taskmanager.TaskService;
import server.SongServer;

/**
 * The account jobs of the sync settings, from the app's start against the stand-in server: e-mail
 * sign-up, sign-in and sign-out, uploading own songs, the data a sync sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAccountTest {
    private SongServer server;
    private GsApplication app;
    /**
     * Set by startAtTheSyncSettings and read by syncFromTheMenu, so a test must call that helper
     * before syncing.
     */
    private MainActivity main;

    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Before
    public void startTheServer() throws Exception {
        app = GsApplication.Companion.getInstance();
        // @After stops this server even when the test fails, so the next test's server is started
        // afresh.
        server = AppProcess.startTheServer(app);
    }

    @After
    public void stopTheServer() {
        AppProcess.stopTheServer(server);
    }

    /** Starts the app with a catalogue song and opens the side panel's Settings, then its sync screen. */
    private ActionActivity startAtTheSyncSettings() throws Exception {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        // Language 2 is stored as English; the author, the catalogue song and the songs-language
        // preference below all use this id, so the catalogue shows them.
        dao.saveLanguages(Collections.<Integer>emptySet(), Collections.singletonList(new Language(2, "en", "English", "English", true)));
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName("Catalogue song");
        song.setText("Am\nla");
        song.setSystem(true);
        dao.saveSong(song, AppProcess.author(dao, "Local author", 2));
        dao.close();
        app.getAppPreferences().setSongsLanguagesStr("2");
        main = AppProcess.start();
        // Side panel entry 9 opens the settings list, whose synchronization row starts the sync
        // screen as a new activity. open builds that activity from the next started intent.
        AppProcess.openFromSidePanel(main, 9);
        AppProcess.tapRow(main.getCurrentFragment().getView(), "Synchronization settings title");
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }


    /** Types into the sign-in screen's field; the screen reads it once typing pauses. */
    private static void type(ActionActivity screen, int field, String text) throws InterruptedException {
        ((TextView) screen.findViewById(field)).setText(text);
        // Advances the main looper clock by 300 ms, so a callback the screen posts with a delay
        // after typing runs before the accept button is pressed. Settling then finishes any work
        // that callback posts.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AppProcess.settle();
    }

    private static void accept(ActionActivity screen) throws InterruptedException {
        screen.findViewById(R.id.acceptButton).performClick();
        AppProcess.settle();
        // A second settle pass runs follow-up work the accept click's work may post, which one
        // pass would leave pending.
        AppProcess.settle();
    }

    @Test
    public void signUpSignInWithTheRightPasswordOnlyAndSignOut() throws Exception {
        // Registers the e-mail and password pair AuthManager accepts; the later wrong and right
        // passwords are checked against it.
        AuthManager.setTestAccount("me@example.org", "secret");
        ActionActivity sync = startAtTheSyncSettings();
        AppProcess.tapRow(sync.getCurrentFragment().getView(), "Sign in");
        Intent next = Shadows.shadowOf(sync).getNextStartedActivity();
        while (next != null && next.getSerializableExtra("AA.DFC") != SignInFragment.class) next = Shadows.shadowOf(sync).getNextStartedActivity();
        ActionActivity signIn = AppProcess.open(next);

        // Sign up: the address is checked, and the screen turns to signing in.
        type(signIn, R.id.emailEdit, "me@example.org");
        accept(signIn);
        // The first time, the account service's privacy policy is accepted.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();
        assertEquals(app.getString(R.string.signUpSuccess), ShadowToast.getTextOfLatestToast());
        // After sign-up the accept button's label changes to the sign-in text, which shows the
        // screen has switched from signing up to signing in.
        assertEquals(app.getString(R.string.signIn), ((TextView) signIn.findViewById(R.id.acceptButton)).getText().toString());

        // A wrong password is refused.
        type(signIn, R.id.passwordEdit, "wrong");
        accept(signIn);
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        // The sync e-mail stays empty after the refused password, so an empty value means no
        // account is signed in.
        assertEquals("", app.getAppPreferences().getEmailForSync());

        // The right one signs in, and the screen closes.
        type(signIn, R.id.passwordEdit, "secret");
        accept(signIn);
        assertEquals("me@example.org", app.getAppPreferences().getEmailForSync());
        assertTrue(signIn.isFinishing());

        // Signing out.
        ActionActivity again = AppProcess.open(new Intent(next));
        accept(again);
        assertEquals("", app.getAppPreferences().getEmailForSync());

        // Google sign-in says it is unavailable.
        again.findViewById(R.id.signInWithGoogleButton).performClick();
        AppProcess.settle();
        AlertDialog googlePolicy = (AlertDialog) ShadowDialog.getLatestDialog();
        googlePolicy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();
        // The sign-in request the app started for a result is answered with RESULT_CANCELED and no
        // data, as when that flow ends without an account.
        Intent google = Shadows.shadowOf(again).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(again).receiveResult(google, Activity.RESULT_CANCELED, null);
        AppProcess.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Sign-in is not available"));
        // The cancelled flow must leave no account stored.
        assertEquals("", app.getAppPreferences().getGoogleAccount());
    }

    /** Writes one of the user's own songs, signed in as the sign-in stores it. */
    private void writeAnOwnSongSignedIn() {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        GsSong own = new GsSong();
        own.setGuid(new Guid());
        own.setName("My own song");
        own.setText("C\nmine");
        // Unlike the catalogue songs, this author and song are saved without setSystem(true), so
        // the song is the user's own.
        Author me = new Author();
        me.setGuid(new Guid());
        me.setName("Me");
        dao.saveAuthor(me);
        dao.saveSong(own, me);
        dao.close();
        // Stores the account and sync e-mail directly, so the sync treats the user as signed in
        // without the sign-in screen.
        app.getAppPreferences().setFirebaseAccount("me@example.org");
        app.getAppPreferences().setEmailForSync("me@example.org");
    }

    /** Ticks or unticks the row of the sync settings' "Sync data" choice. */
    private static void toggleSyncData(ActionActivity sync, int row) throws InterruptedException {
        AppProcess.tapRow(sync.getCurrentFragment().getView(), "Sync data");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        AppProcess.layOut(list);
        // performItemClick needs a laid-out child at that position, so the list is laid out first.
        // The click flips that item's check, and the positive button then stores the choice.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();
    }

    /** Opens the catalogue, syncs from its menu and runs the task the app handed to its TaskService, as the system would. */
    private void syncFromTheMenu(MainActivity main) throws InterruptedException {
        AppProcess.openFromSidePanel(main, 0);
        // The menu item is located by the icon resource of MenuAction.SyncWithServer, which serves
        // as its id in the menu.
        AppProcess.tap(AppProcess.menu(main), MenuAction.SyncWithServer.getIconRes());
        Intent task = Shadows.shadowOf(app).getNextStartedService();
        if (task == null) throw new AssertionError("the app started no task");
        // Runs the service with flags 0 and start id 1, as the system would for a first start
        // request.
        Robolectric.buildService(TaskService.class, task).create().startCommand(0, 1);
        // The task works off the main thread, so this polls at most 200 times 25 ms, about five
        // seconds, and stops once a last sync date is stored. On timeout the loop ends quietly and
        // the test's own assertions report the failure.
        for (int i = 0; i < 200 && app.getAppPreferences().getLastSyncDate() == 0; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        AppProcess.settle();
    }

    /** The names of the user's songs the server stores for the account. */
    private String songsTheServerStores() throws Exception {
        // Queries the server's sync endpoint for the user database GUID, with "t" and "c" both
        // "0". The response title holds JSON whose "s" array lists the stored songs, returned as
        // one string so a substring check can find a name.
        List<CallParameter> ask = Arrays.asList(new CallParameter("ug", app.getAppPreferences().getUserDbGuid()),
                new CallParameter("t", "0"), new CallParameter("c", "0"));
        return new JSONObject(new HttpNetwork().newCall("https://sync-host.example:8443/servlets2/sync_msd", ask)
                .execute().getRange().getTitle()).getJSONArray("s").toString();
    }

    @Test
    public void aSyncUploadsTheOwnSongsOfTheSignedInUserWhenTheSyncDataHoldThem() throws Exception {
        writeAnOwnSongSignedIn();
        ActionActivity sync = startAtTheSyncSettings();
        // Clears the last sync date, so the polling in syncFromTheMenu waits for this sync and not
        // a date stored earlier.
        app.getAppPreferences().setLastSyncDate(0);
        // My songs are synced once chosen.
        toggleSyncData(sync, 3);

        syncFromTheMenu(main);

        // The server keeps the texts in Base64.
        assertTrue(songsTheServerStores().contains(java.util.Base64.getEncoder().encodeToString("My own song".getBytes("UTF-8"))));
    }

    @Test
    public void aSyncLeavesOutTheSongsWhenTheSyncDataDoNotHoldThem() throws Exception {
        ActionActivity sync = startAtTheSyncSettings();
        app.getAppPreferences().setLastSyncDate(0);
        // Songs are synced at first; they are left out.
        toggleSyncData(sync, 0);

        syncFromTheMenu(main);

        // A stored date shows the sync finished even though no songs were exchanged.
        assertTrue(app.getAppPreferences().getLastSyncDate() > 0);
        AppProcess.layOut(main.getWindow().getDecorView());
        List<String> catalogue = AppProcess.texts(AppProcess.shownList(main.getWindow().getDecorView()));
        assertTrue(catalogue.contains("Local author"));
        // The local author stays and the server's author is absent, which proves the server's
        // songs were not fetched.
        assertFalse(catalogue.contains("Server author"));
    }
}
