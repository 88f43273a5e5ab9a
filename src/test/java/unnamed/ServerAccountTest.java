package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import server.SongServer;

/**
 * The account jobs of the sync settings, from the app's start against the stand-in server: e-mail
 * sign-up, sign-in and sign-out, uploading own songs, the data a sync sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAccountTest {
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
    }

    @After
    public void stopTheServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
    }

    /** Starts the app with a catalogue song and opens the side panel's Settings, then its sync screen. */
    private ActionActivity startAtTheSyncSettings() throws Exception {
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        dao.saveLanguages(Collections.<Integer>emptySet(), Collections.singletonList(new Language(2, "en", "English", "English", true)));
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName("Catalogue song");
        song.setText("Am\nla");
        song.setSystem(true);
        dao.saveSong(song, AppProcess.author(dao, "Local author", 2));
        dao.close();
        app.getAppPreferences().setSongsLanguagesStr("2");
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 9);
        tapRow(main.getCurrentFragment().getView(), "Synchronization settings title");
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** Taps the row of the screen's list that shows the title. */
    private static void tapRow(View screen, String title) throws InterruptedException {
        View row = find(screen, title);
        if (row == null) throw new AssertionError("no row " + title + " in " + AppProcess.texts(screen));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        AppProcess.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the sign-in screen's field; the screen reads it once typing pauses. */
    private static void type(ActionActivity screen, int field, String text) throws InterruptedException {
        ((TextView) screen.findViewById(field)).setText(text);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AppProcess.settle();
    }

    private static void accept(ActionActivity screen) throws InterruptedException {
        screen.findViewById(R.id.acceptButton).performClick();
        AppProcess.settle();
        AppProcess.settle();
    }

    @Test
    public void signUpSignInWithTheRightPasswordOnlyAndSignOut() throws Exception {
        AuthManager.setTestAccount("me@example.org", "secret");
        ActionActivity sync = startAtTheSyncSettings();
        tapRow(sync.getCurrentFragment().getView(), "Sign in");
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
        assertEquals(app.getString(R.string.signIn), ((TextView) signIn.findViewById(R.id.acceptButton)).getText().toString());

        // A wrong password is refused.
        type(signIn, R.id.passwordEdit, "wrong");
        accept(signIn);
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", app.getAppPreferences().getEmailForSync());

        // The right one signs in.
        type(signIn, R.id.passwordEdit, "secret");
        accept(signIn);
        assertEquals("me@example.org", app.getAppPreferences().getEmailForSync());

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
        Intent google = Shadows.shadowOf(again).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(again).receiveResult(google, Activity.RESULT_CANCELED, null);
        AppProcess.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Sign-in is not available"));
        assertEquals("", app.getAppPreferences().getGoogleAccount());
    }
}
