package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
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
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import ru.garrimex.guitarsongs.taskmanager.TaskService;
import server.SongServer;

/**
 * The jobs that need the app's server, from the app's start against the stand-in server: sync, news,
 * the languages screen, restoring a hidden author with its songs.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private SongServer server;
    private GsApplication app;

    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Before
    public void startTheServer() throws Exception {
        server = new SongServer().start();
        System.setProperty(ServerAddress.PROPERTY, server.address());
        app = GsApplication.Companion.getInstance();
        // A device has its id; Robolectric's starts without one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void stopTheServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
    }

    /** A catalogue with one author of language 2 (the server's English), which the catalogue shows. */
    private void writeALocalCatalogue() {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        dao.saveLanguages(java.util.Collections.<Integer>emptySet(), Arrays.asList(
                new Language(2, "en", "English", "English", true)));
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName("Local song");
        song.setText("Am\nla");
        song.setSystem(true);
        dao.saveSong(song, AppProcess.author(dao, "Local author", 2));
        dao.close();
        app.getAppPreferences().setSongsLanguagesStr("2");
        // The app worked its database state out before the writes; a restored database is probed again.
        new BroadcastTaskNotifier(app).handle(ImportAction.RestoreDb, new ScreenData());
    }

    /** Starts the main screen; its pending dialogs are offered on the resume after the lists attach. */
    private static MainActivity start() throws InterruptedException {
        AppProcess.settle();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppProcess.settle();
        controller.pause().resume();
        AppProcess.settle();
        return controller.get();
    }

    /** Runs the task the app handed to its TaskService, as the system would, and waits for the lists. */
    private void runTheStartedTask() throws InterruptedException {
        AppProcess.settle();
        Intent task = Shadows.shadowOf(app).getNextStartedService();
        // The service works on its own thread; its result comes back as a local broadcast.
        boolean[] done = new boolean[1];
        BroadcastReceiver result = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                done[0] = true;
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(result, new IntentFilter(TaskCategory.TaskResult.toString()));
        Robolectric.buildService(TaskService.class, task).create().startCommand(0, 1);
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        LocalBroadcastManager.getInstance(app).unregisterReceiver(result);
        AppProcess.settle();
    }

    private static List<String> catalogue(MainActivity main) {
        AppProcess.layOut(main.getWindow().getDecorView());
        return AppProcess.texts(AppProcess.shownList(main.getWindow().getDecorView()));
    }

    @Test
    public void syncFromTheStartsPromptShowsTheServersAuthorsInTheCatalogue() throws Exception {
        writeALocalCatalogue();
        // The prompt comes once the app is more than a day old and has not synced for twelve days.
        app.getAppPreferences().setInstallDate(Clock.now() - 2 * 86400);
        MainActivity main = start();
        assertEquals(Arrays.asList("Local author"), catalogue(main));

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppProcess.texts(prompt.getWindow().getDecorView()).contains(app.getString(R.string.syncNow)));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runTheStartedTask();

        assertEquals(Arrays.asList("Local author", "Server author"), catalogue(main));
    }
}
