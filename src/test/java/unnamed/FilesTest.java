package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import ru.garrimex.guitarsongs.taskmanager.TaskService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The file jobs from the app's start: the picker, import, export, print, share, backup and restore.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    /** The Dropbox stand-in keeps its sign-in in a static field: sign out, so the next test starts afresh. */
    @After
    public void signOutOfDropbox() throws Exception {
        Field token = com.dropbox.core.android.a.class.getDeclaredField("token");
        token.setAccessible(true);
        token.set(null, null);
    }

    @Test
    public void restoreFromAnEmptyDropboxOnTheFirstStartScreen() throws Exception {
        ActionActivity picker = openDropboxPickerFromFirstStart();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(picker.getString(R.string.selectFile), "dropbox:///", picker.getString(R.string.empty)),
                AppProcess.texts(picker.getWindow().getDecorView()));
    }

    /** Runs the tasks the app handed to its task service, as the service does. */
    private static void runTasks() throws InterruptedException {
        GsApplication app = GsApplication.Companion.getInstance();
        for (Intent task; (task = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(TaskService.class, task).create().startCommand(0, 1);
            for (int i = 0; i < 10; i++) AppProcess.settle();
        }
    }

    private static File dropboxFolder() {
        return new File(System.getProperty("java.io.tmpdir"), "dropbox");
    }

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
        if (children != null) for (File child : children) deleteTree(child);
        file.delete();
    }
}
