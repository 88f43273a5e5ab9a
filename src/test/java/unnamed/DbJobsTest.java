package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

/** The song database's jobs as the started app joins them. */
@RunWith(RobolectricTestRunner.class)
public class DbJobsTest {
    @BeforeClass
    public static void x() throws Exception {
        AppProcess.runAsTheApp();
    }

    @Test
    public void theSongShownInTheViewerIsListedInTheHistory() throws Exception {
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        Author author = new Author();
        author.setGuid(new Guid());
        author.setName("Vysotsky");
        author.setSystem(true);
        author.setLangId(2);
        dao.saveAuthor(author);
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName("Friend song");
        song.setText("Am Dm E\nla la la");
        song.setSystem(true);
        dao.saveSong(song, author);
        dao.close();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppProcess.settle();

        a.getAppModule().createSongPagerPresenter(new ArrayList<>(Collections.singletonList(new SongAuthorEntry(song, author))), 0)
                .setPosition(0);
        AppProcess.settle();
        List<List<SongAuthorEntry>> history = new ArrayList<>();
        app.getDbInteractor().loadHistory().onSuccess(list -> {
            history.add(list);
            return Unit.INSTANCE;
        });
        AppProcess.settle();

        assertEquals(1, history.get(history.size() - 1).size());
        assertEquals("Friend song", history.get(history.size() - 1).get(0).getSong().getName());
    }
}
