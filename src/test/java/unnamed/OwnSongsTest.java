package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.main.MainActivity;

/**
 * Own songs, authors, playlists and folders from the app's start: what the user adds or edits shows
 * where the app lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnSongsTest {
    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    private static SongDao openDao() {
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        return dao;
    }

    /** An own author with one own song, saved as the app saves them. */
    private static void ownSong(String author, String song, String text) {
        SongDao dao = openDao();
        Author me = new Author();
        me.setName(author);
        GsSong own = new GsSong();
        own.setName(song);
        own.setText(text);
        dao.insertSongAuthor(own, me);
        dao.close();
    }

    private static void clickMenu(AppCompatActivity activity, MenuAction action) throws InterruptedException {
        Shadows.shadowOf(activity).clickMenuItem(action.getIconRes());
        AppProcess.settle();
    }

    /** Types into the text dialog the screen shows under tag and presses its OK button. */
    private static void enterInDialog(Fragment screen, String tag, String text) throws InterruptedException {
        Dialog dialog = ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(text);
        dialog.findViewById(android.R.id.button1).performClick();
        AppProcess.settle();
    }

    /** My songs from the side panel; a tap on its row opens that author's songs. */
    private static ActionActivity openMyAuthor(MainActivity main, int row) throws InterruptedException {
        AppProcess.openFromSidePanel(main, 2);
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(row).performClick();
        AppProcess.settle();
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    private static List<String> shownTexts(AppCompatActivity activity) throws InterruptedException {
        AppProcess.settle();
        AppProcess.layOut(activity.getWindow().getDecorView());
        return AppProcess.texts(AppProcess.shownList(activity.getWindow().getDecorView()));
    }

    @Test
    public void anAddedAuthorShowsInMySongs() throws Exception {
        ownSong("Me", "Old tune", "C G\nmine");
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 2);

        clickMenu(main, MenuAction.AddAuthor);
        Fragment tabs = main.getCurrentFragment();
        Fragment section = tabs.getChildFragmentManager().getFragments().stream().filter(Fragment::isMenuVisible).findFirst().get();
        enterInDialog(section, "AAA.IDT", "Band");

        assertEquals(java.util.Arrays.asList("Band", "Me"), shownTexts(main));
    }

    @Test
    public void anOwnSongIsAddedUnderItsAuthorWithNameAndText() throws Exception {
        ownSong("Me", "Old tune", "C G\nmine");
        MainActivity main = AppProcess.start();
        ActionActivity songs = openMyAuthor(main, 0);

        clickMenu(songs, MenuAction.AddSong);
        ActionActivity editor = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
        ((EditText) editor.findViewById(R.id.title_text_field)).setText("New tune");
        editor.findViewById(R.id.back_button).performClick();
        AppProcess.settle();
        ((EditText) editor.findViewById(R.id.editText)).setText("Am E\nnew words");
        editor.onBackPressed();
        AppProcess.settle();
        clickMenu(editor, MenuAction.Save);

        assertTrue(editor.isFinishing());
        assertTrue(shownTexts(songs).contains("New tune"));
    }

    @Test
    public void anEditedSongKeepsItsNewNameAndText() throws Exception {
        SongDao dao = openDao();
        dao.saveLanguages(java.util.Collections.<Integer>emptySet(), java.util.Collections.singletonList(new Language(2, "ru", "Russian", "Russian", true)));
        Author author = AppProcess.author(dao, "Vysotsky", 2);
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName("Friend song");
        song.setText("Am Dm E\nla la la");
        song.setSystem(true);
        dao.saveSong(song, author);
        dao.close();
        GsApplication.Companion.getInstance().getAppPreferences().setSongsLanguagesStr("2");
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(0).performClick();
        AppProcess.settle();
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());

        // The row's Edit, as the list's action mode hands it to the list's presenters.
        AppProcess.shownList(songs.getWindow().getDecorView()).getChildAt(0).performLongClick();
        songs.getAppModule().getMainPresenterHub().applyAction(ContextMenuAction.EditSong, java.util.Collections.singletonList(0));
        AppProcess.settle();
        ActionActivity editor = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
        ((EditText) editor.findViewById(R.id.title_text_field)).setText("Friend song 2");
        editor.findViewById(R.id.back_button).performClick();
        AppProcess.settle();
        EditText text = editor.findViewById(R.id.editText);
        assertEquals("Am Dm E\nla la la", text.getText().toString());
        text.setText("C G\nnew words");
        editor.onBackPressed();
        AppProcess.settle();
        clickMenu(editor, MenuAction.Save);

        assertTrue(shownTexts(songs).contains("Friend song 2"));
        dao = openDao();
        assertEquals("C G\nnew words", dao.getSong(song.getGuid()).getText());
        dao.close();
    }
}
