/*
 * Drives the app's first start under Robolectric. Each test builds MainActivity and lets pending
 * work settle. It then treats the activity MainActivity asked to start as the DB-init screen.
 * openDbInit checks that intent, builds ActionActivity from it and lays the views out so their
 * texts and buttons can be read. The tests press the init screen's buttons or recreate it, then
 * read what the shadows recorded as started next.
 */
package unnamed;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.dbinit.DbInitFragment;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A fresh install's first screen: MainActivity, finding the database state not yet known, opens the
 * DB-init screen in ActionActivity. Going on with the user's songs only returns to the catalogue for
 * good; restoring signs in to Dropbox first and then opens the picker for a backup there.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    /**
     * Runs once before any test of the class, so every test here starts from the process
     * AppProcess.runAsTheApp set up.
     */
    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Test
    public void goingOnWithMySongsOnlyReturnsToTheCatalogue() throws Exception {
        // The controller is kept, not only the activity, because the test later drives
        // MainActivity's lifecycle by hand to see what it does on coming back.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // Lets the work started by setup finish, so the start of the DB-init screen is recorded
        // before openDbInit reads it.
        AppProcess.settle();
        ActionActivity init = openDbInit(main);
        // The screen's texts in order: the empty-database message, then the two choices.
        assertEquals(Arrays.asList(init.getString(R.string.databaseIsEmpty), init.getString(R.string.continueWithEmptyDb),
                init.getString(R.string.restoreFromDropbox)), AppProcess.texts(init.getCurrentFragment().getView()));

        // Pressing button_daenerys must finish the init screen at once.
        init.findViewById(R.id.button_daenerys).performClick();
        assertTrue(init.isFinishing());
        // Brings MainActivity back to the front as it would be after ActionActivity closes; this
        // resume is where it could open the DB-init screen again.
        mainController.pause().stop().restart().start().resume();
        AppProcess.settle();

        // openDbInit already took the first recorded start, so null here means MainActivity
        // started nothing new on coming back.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertTrue(main.getCurrentFragment() instanceof AuthorTabsFragment);
    }

    @Test
    public void restoringSignsInToDropboxThenOpensTheBackupPicker() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppProcess.settle();
        ActionActivity init = openDbInit(main);

        // The first press starts no activity, as asserted next; only the second press opens the
        // picker, so both presses must stay in this order.
        init.findViewById(R.id.resetButton).performClick();
        assertNull(Shadows.shadowOf(init).getNextStartedActivity());
        init.findViewById(R.id.resetButton).performClick();

        // The picker's "AA.DFC" extra must be FileManagerFragment and its path extra the root of
        // the dropbox scheme.
        Intent picker = Shadows.shadowOf(init).getNextStartedActivity();
        assertEquals(FileManagerFragment.class, picker.getSerializableExtra("AA.DFC"));
        assertEquals("dropbox:///", picker.getExtras().getString(ExtraKey.Path.toString()));
    }

    /** The device turned on the DB-init screen: the screen is built again and still shows its choice. */
    @Test
    public void theDbInitScreenStaysWhenTheDeviceIsTurned() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppProcess.settle();
        // Builds the DB-init screen from the intent MainActivity recorded; the controller is kept
        // so the screen can be recreated.
        ActivityController<ActionActivity> init = AppProcess.openScreen(Shadows.shadowOf(main).getNextStartedActivity());

        // recreate destroys the activity and builds it anew, as turning the device does; get()
        // then returns the new instance.
        init.recreate();
        AppProcess.settle();
        // The new view tree has to be laid out before its texts can be read.
        AppProcess.layOut(init.get().getWindow().getDecorView());

        List<String> texts = AppProcess.texts(init.get().getWindow().getDecorView());
        // The texts are passed as the message, so a failure shows what the screen did show.
        assertTrue(texts.toString(), texts.contains(init.get().getString(R.string.databaseIsEmpty)));
    }

    /**
     * Consumes MainActivity's recorded start, so later getNextStartedActivity calls on main see
     * only starts made after this.
     */
    private static ActionActivity openDbInit(MainActivity main) throws InterruptedException {
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // The recorded start must be the DB-init screen, which is told apart by its "AA.DFC"
        // extra.
        assertEquals(DbInitFragment.class, next.getSerializableExtra("AA.DFC"));
        ActionActivity init = Robolectric.buildActivity(ActionActivity.class, next).setup().get();
        AppProcess.settle();
        // The decor view is laid out before returning, since callers read texts and find buttons
        // right after.
        AppProcess.layOut(init.getWindow().getDecorView());
        return init;
    }
}
