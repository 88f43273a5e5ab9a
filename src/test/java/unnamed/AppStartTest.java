/*
 * Runs the app as its own process for the whole class, starts a server and points the app at it
 * through a system property, then drives MainActivity with activity controllers. The consent tests
 * run under German locale qualifiers. They go through the first screen's button and count the
 * fragments tagged PPUA.D after lifecycle changes. The launcher test finds the launcher through
 * the manifest, follows one forward, and checks that the launcher shows some text.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import server.SongServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The start: Robolectric creates the application the manifest names, and the launcher activity the
 * package manager gives for the package comes up with its first screen, with the stand-in server
 * started and the app pointed at it. Prints the visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The app's own server: the stand-in, on this machine, which the app is pointed at. */
    private static SongServer server;

    @BeforeClass
    public static void runAsTheAppsProcess() throws Exception {
        // Must run before Robolectric creates the application for the first test.
        AppProcess.runAsTheApp();
        // Started once for the class and stopped in stopTheServer.
        server = new SongServer().start();
        System.setProperty(ServerAddress.PROPERTY, server.address());
        System.out.println("The stand-in server answers at " + server.address());
    }

    @AfterClass
    public static void stopTheServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void theConsentDialogAskedAtTheStartStaysOneCopyOnResume() throws Exception {
        ActivityController<MainActivity> main = startToTheConsentDialog();

        // A pause and resume must not add a second dialog fragment.
        main.pause().resume();
        AppProcess.settle();
        assertEquals(1, consentDialogs(main));
    }

    /** A start where consent is asked (Germany), gone on with own songs: shown again, the main screen asks. */
    private static ActivityController<MainActivity> startToTheConsentDialog() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppProcess.settle();
        // The activity the main screen started is built as ActionActivity with that intent, and
        // its button_daenerys is clicked.
        AppProcess.open(Shadows.shadowOf(main.get()).getNextStartedActivity()).findViewById(R.id.button_daenerys).performClick();
        // A full stop and restart, so the main screen is shown again and asks for consent.
        main.pause().stop().restart().start().resume();
        AppProcess.settle();
        return main;
    }

    private static long consentDialogs(ActivityController<MainActivity> main) {
        // Counts every fragment with that tag, so a duplicate show gives 2.
        return main.get().getSupportFragmentManager().getFragments().stream().filter(f -> "PPUA.D".equals(f.getTag())).count();
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void theConsentDialogAnsweredIsNotAskedAgainWhenTheAppIsShownAgain() throws Exception {
        ActivityController<MainActivity> main = startToTheConsentDialog();
        // Answers with the agree button's text in the current locale.
        AppProcess.press(main.get().getString(R.string.agreeButton));

        // Shown again after an answer, the screen must add no consent fragment.
        main.pause().stop().restart().start().resume();
        AppProcess.settle();
        assertEquals(0, consentDialogs(main));
    }

    @Test
    public void launcherActivityShowsItsFirstScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms that the manifest's application class is the one created.
        assertEquals("ru.garrimex.guitarsongs.GsApplication", app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher comes from the package manager rather than being named in the test.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> texts = AppProcess.texts(activity.getWindow().getDecorView());
        System.out.println("Started " + launcher.getSimpleName() + ", visible texts: " + texts);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // A launcher that forwards to another activity is followed once, and what that screen
        // shows is only printed.
        if (next != null) {
            Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            AppProcess.settle();
            System.out.println("It opened " + next.getComponent().getShortClassName() + " " + next.getExtras()
                    + ", visible texts: " + AppProcess.texts(opened.getWindow().getDecorView()));
        }
        // Only the launcher's own visible texts are asserted.
        assertFalse(texts.isEmpty());
    }
}
