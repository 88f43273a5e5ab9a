package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    @BeforeClass
    public static void appIsBuilt() {
        // The start needs GsApplication and MainActivity in the build (pom.xml's exclusion list).
        Assume.assumeTrue(AppStartTest.class.getResource("/ru/garrimex/guitarsongs/activities/main/MainActivity.class") != null);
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
