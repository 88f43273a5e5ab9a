/*
 * Writes a small catalogue straight into the database, then starts MainActivity and walks it as a
 * user would. Side-panel row 0 shows the author tabs, a tap on an author opens its songs in an
 * ActionActivity, and a tap on a song opens the viewer. Each activity a click starts is taken from
 * the shadow's next started intent and brought up with AppProcess.open. AppProcess.settle runs the
 * work each step leaves pending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

/**
 * The catalogue from the app's start: the side panel's first entry lists the authors of the shown
 * languages, an author opens its songs, a song opens the viewer with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private MainActivity main;

    @BeforeClass
    public static void runAsTheApp() throws Exception {
        // Runs once for the class, before the first @Before builds the catalogue.
        AppProcess.runAsTheApp();
    }

    @Before
    public void writeTheCatalogueAndStart() throws Exception {
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        // The session is closed again before the activity starts, so the app reads what was
        // written.
        dao.openSession(false);
        // Both languages are saved; the shown-languages setting below picks among them.
        dao.saveLanguages(Collections.<Integer>emptySet(), java.util.Arrays.asList(
                new Language(1, "en", "English", "English", true),
                new Language(2, "ru", "Russian", "Russian", true)));
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName("Friend song");
        song.setText("Am Dm E\nla la la");
        song.setSystem(true);
        // Vysotsky is created with 2 and Beatles with 1. With the setting "2", the list test
        // expects Vysotsky alone.
        dao.saveSong(song, AppProcess.author(dao, "Vysotsky", 2));
        AppProcess.author(dao, "Beatles", 1);
        dao.close();
        app.getAppPreferences().setSongsLanguagesStr("2");

        // setup() takes the activity through create, start and resume; settle then lets its first
        // loads finish.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppProcess.settle();
    }

    @Test
    public void theCatalogueListsTheAuthorsOfTheShownLanguages() throws Exception {
        AppProcess.openFromSidePanel(main, 0);

        assertTrue(main.getCurrentFragment() instanceof AuthorTabsFragment);
        List<String> texts = AppProcess.texts(AppProcess.shownList(main.getWindow().getDecorView()));
        assertEquals(Collections.singletonList("Vysotsky"), texts);
    }

    @Test
    public void anAuthorListsItsSongs() throws Exception {
        ActionActivity songs = openAuthor();

        List<String> texts = AppProcess.texts(songs.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Vysotsky"));
        assertTrue(texts.toString(), texts.contains("Friend song"));
    }

    @Test
    public void aSongOpensTheViewerWithItsText() throws Exception {
        ActionActivity songs = openAuthor();
        // The first row of the author's list is the one song saved for it.
        AppProcess.shownList(songs.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        ActionActivity viewer = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());

        View songView = viewer.findViewById(R.id.text);
        List<String> drawn = new ArrayList<>();
        // The Canvas subclass records each string passed to drawText(String, float, float, Paint)
        // instead of drawing it; the 480x1600 bitmap only gives it a surface.
        songView.draw(new Canvas(Bitmap.createBitmap(480, 1600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // The saved text "Am Dm E\nla la la" comes out as one drawText call per line, in order.
        assertEquals(java.util.Arrays.asList("Am Dm E", "la la la"), drawn);
    }

    /**
     * The path the two author tests share: opens the author tabs, taps the first author and
     * returns the songs screen that tap started.
     */
    private ActionActivity openAuthor() throws Exception {
        AppProcess.openFromSidePanel(main, 0);
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

}
