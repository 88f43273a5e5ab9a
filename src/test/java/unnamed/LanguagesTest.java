/*
 * Checks the songs-language dialog end to end. Before the test, the catalogue is written straight
 * through SongDao with two languages and two authors. The app is then told the database was
 * restored so it looks at the data again, and MainActivity is started and resumed twice. The test
 * reads the latest dialog, toggles its rows and confirms. It then reads the choice back from the
 * app's preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

/**
 * The songs-language choice from the app's start: with the catalogue's languages saved and none
 * chosen, the catalogue offers them in a dialog; the one confirmed is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {
    private MainActivity main;

    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Before
    public void writeTheCatalogueAndStart() throws Exception {
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        // The session is opened before the writes and closed after them, before the app reads the
        // database.
        dao.openSession(false);
        // The languages get ids 1 and 2; the stored choice is written in these ids.
        dao.saveLanguages(Collections.<Integer>emptySet(), Arrays.asList(
                new Language(1, "en", "English", "English", true),
                new Language(2, "ru", "Russian", "Russian", true)));
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName("Friend song");
        song.setText("Am\nla");
        song.setSystem(true);
        // The last argument of AppProcess.author is the language id, so one author is written in
        // language 2 and the other in language 1.
        dao.saveSong(song, AppProcess.author(dao, "Vysotsky", 2));
        AppProcess.author(dao, "Beatles", 1);
        dao.close();
        // The app worked its database state out before the writes; a restored database is probed again.
        new BroadcastTaskNotifier(app).handle(ImportAction.RestoreDb, new ScreenData());
        AppProcess.settle();

        // The catalogue's lists attach after the first resume, so the choice is offered on the next.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        AppProcess.settle();
        // The extra pause and resume gives MainActivity the second resume, and the dialog lookup
        // in the test relies on it.
        controller.pause().resume();
        AppProcess.settle();
    }

    @Test
    public void theLanguageChosenInTheDialogIsStored() throws Exception {
        // getLatestDialog returns the dialog last shown, which must be the language choice.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> texts = AppProcess.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("English", "Russian")));

        // Russian (the device's language) comes checked; English is checked, Russian unchecked.
        ListView list = dialog.getListView();
        // The list needs a layout pass before it has child views to click.
        AppProcess.layOut(list);
        // Each performItemClick toggles one row, so rows 0 and 1 are each toggled once.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();

        // The choice is stored as the checked languages' ids in a string; with only English (id 1)
        // checked, it is "1".
        assertEquals("1", GsApplication.Companion.getInstance().getAppPreferences().getSongsLanguagesStr());
    }
}
