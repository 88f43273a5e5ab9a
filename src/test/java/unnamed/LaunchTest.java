/*
 * Follows a song file from an ACTION_VIEW intent into the database. LaunchActivity is built with a
 * file URI, and the service it asked the app to start is run by hand. The test waits for the main
 * screen to be started, then reads the saved song back through SongDao.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.LaunchActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import ru.garrimex.guitarsongs.taskmanager.TaskService;

/**
 * A song file opened with the app: LaunchActivity imports it through the task service and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @BeforeClass
    public static void x() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Test
    public void songFileIsImportedAndMainScreenOpens() throws Exception {
        // The file is written fresh in a new temporary directory, with the author and song name on
        // their own lines, then chords and words.
        File file = new File(Files.createTempDirectory("launch").toFile(), "song.txt");
        Files.write(file.toPath(), ("author=\"The Testers\";\nsong=\"Launch Song\";\nAm C G\nla la la la la\n")
                .getBytes(StandardCharsets.UTF_8));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get();
        GsApplication app = GsApplication.Companion.getInstance();
        // Robolectric does not run started services itself, so the intent the app was asked to
        // start is taken here and handed to a service built by hand.
        Intent task = Shadows.shadowOf(app).getNextStartedService();
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(TaskService.class, task).create().startCommand(0, 1);
        // Settles up to 20 times, stopping once LaunchActivity has recorded a start; peek leaves
        // that start in place for the assertion below.
        for (int i = 0; i < 20 && Shadows.shadowOf(launch).peekNextStartedActivity() == null; i++) AppProcess.settle();

        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        try {
            // The first song the session lists is taken as the imported one.
            assertEquals("Launch Song", dao.getSongs().get(0).getSong().getName());
        } finally {
            // Closed in finally, so a failed assertion still ends the session.
            dao.close();
        }
    }
}
