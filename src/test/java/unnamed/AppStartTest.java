package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowProcess;

import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The start: Robolectric creates the application the manifest names, and the launcher activity the
 * package manager gives for the package comes up with its first screen. Prints the visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static Process appProcess;

    @BeforeClass
    public static void runAsTheAppsProcess() throws Exception {
        // The start needs GsApplication and MainActivity in the build (pom.xml's exclusion list).
        Assume.assumeTrue(AppStartTest.class.getResource("/ru/garrimex/guitarsongs/activities/main/MainActivity.class") != null);
        // GsApplication builds its objects only in the process named after the package (it reads
        // /proc/<pid>/cmdline), so the app's pid is that of a process carrying that name.
        appProcess = new ProcessBuilder("bash", "-c", "exec -a ru.garrimex.guitarsongs sleep 600").start();
        String cmdline = "/proc/" + appProcess.pid() + "/cmdline";
        for (int i = 0; i < 250 && !new String(Files.readAllBytes(Paths.get(cmdline))).startsWith("ru.garrimex.guitarsongs"); i++) {
            Thread.sleep(20);
        }
        ShadowProcess.setPid((int) appProcess.pid());
    }

    @AfterClass
    public static void endTheAppsProcess() {
        if (appProcess != null) appProcess.destroy();
    }

    @Test
    public void launcherActivityShowsItsFirstScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("ru.garrimex.guitarsongs.GsApplication", app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Started " + launcher.getSimpleName() + ", visible texts: " + texts);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("It opened " + next.getComponent().getShortClassName() + " " + next.getExtras());
        }
        assertFalse(texts.isEmpty());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
