package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

/**
 * The song viewer's actions from the app's start: side panel, catalogue, author, song; then the
 * viewer's menu, its control panel and touches on its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private GsApplication app;
    private Guid songGuid;

    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Before
    public void writeASongWithChords() {
        app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        dao.saveLanguages(Collections.<Integer>emptySet(), Collections.singletonList(new Language(2, "ru", "Russian", "Russian", true)));
        GsSong song = new GsSong();
        songGuid = new Guid();
        song.setGuid(songGuid);
        song.setName("Friend song");
        song.setText("<Am>      <Dm>\nla la la");
        song.setSystem(true);
        dao.saveSong(song, AppProcess.author(dao, "Vysotsky", 2));
        dao.close();
        app.getAppPreferences().setSongsLanguagesStr("2");
    }

    @Test
    public void transposeChangesTheChordsAndIsKeptForTheSong() throws Exception {
        ActionActivity viewer = openViewer();
        menu(viewer).performIdentifierAction(R.id.menuTranspose, 0);
        AppProcess.settle();
        pick(1);

        assertEquals("Fm", drawn(viewer).get(0));
        assertEquals("Fm", drawn(openViewer()).get(0));
    }

    private ActionActivity openViewer() throws Exception {
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
        AppProcess.shownList(songs.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        ActionActivity viewer = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
        drawn(viewer);
        viewer.invalidateOptionsMenu();
        AppProcess.settle();
        return viewer;
    }

    /** The texts the song page draws. */
    private static List<String> drawn(ActionActivity viewer) throws InterruptedException {
        AppProcess.settle();
        AppProcess.layOut(viewer.getWindow().getDecorView());
        View songView = viewer.findViewById(R.id.text);
        List<String> drawn = new ArrayList<>();
        songView.draw(new Canvas(Bitmap.createBitmap(480, 1600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        return drawn;
    }

    private static Menu menu(ActionActivity activity) {
        return menu(activity.getWindow().getDecorView());
    }

    private static Menu menu(View view) {
        if (view instanceof Toolbar) return ((Toolbar) view).getMenu();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Menu menu = menu(((ViewGroup) view).getChildAt(i));
                if (menu != null) return menu;
            }
        }
        return null;
    }

    /** Picks a row of the list dialog on show. */
    private static void pick(int row) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        AppProcess.settle();
    }
}
