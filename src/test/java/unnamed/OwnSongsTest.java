/*
 * Drives own songs, authors, playlists and device folders through the app's screens and checks
 * that each change shows in the list the app displays afterwards. Rows are first saved through a
 * short-lived SongDao, which is closed before MainActivity starts. From there the side panel,
 * menus, text dialogs and the song editor are worked as a user would, with AppProcess.settle after
 * each step so pending work finishes. Activities that a tap starts are only recorded, so the tests
 * build them from the recorded intents. Row actions long-click a row and then hand the action
 * straight to the presenter of the fragment that owns the list, found by walking the fragment
 * tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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
    /**
     * Runs once per class, before any test starts an activity.
     */
    @BeforeClass
    public static void runAsTheApp() throws Exception {
        AppProcess.runAsTheApp();
    }

    /**
     * Returns an open session that the caller must close. Every helper here closes it before the
     * activity starts.
     */
    private static SongDao openDao() {
        GsApplication app = GsApplication.Companion.getInstance();
        SongDao dao = new SongDao(app.getGsContext(), app.getAppPreferences(), app.getAnalytics());
        dao.openSession(false);
        return dao;
    }

    /** An own author with one own song, saved as the app saves them. */
    private static GsSong ownSong(String author, String song, String text) {
        // Opens and closes its own session. It returns the song object that was passed to
        // insertSongAuthor, which tests later give to updateSongFolders.
        SongDao dao = openDao();
        Author me = new Author();
        me.setName(author);
        GsSong own = new GsSong();
        own.setName(song);
        own.setText(text);
        dao.insertSongAuthor(own, me);
        dao.close();
        return own;
    }

    /** A catalogue song of the shown language (2), as the sync saves it. */
    private static GsSong catalogueSong(String author, String name) {
        SongDao dao = openDao();
        // Saves language 2 as a known language before saving the song.
        dao.saveLanguages(java.util.Collections.<Integer>emptySet(), java.util.Collections.singletonList(new Language(2, "ru", "Russian", "Russian", true)));
        GsSong song = new GsSong();
        song.setGuid(new Guid());
        song.setName(name);
        song.setText("Am Dm E\nla la la");
        song.setSystem(true);
        // AppProcess.author supplies the author of that name with language 2, and the song is
        // saved under it.
        dao.saveSong(song, AppProcess.author(dao, author, 2));
        dao.close();
        // Set after the DAO is closed, so the catalogue lists include language 2 and with it this
        // song.
        GsApplication.Companion.getInstance().getAppPreferences().setSongsLanguagesStr("2");
        return song;
    }

    /** Taps the menu item of action, which the screen must show. */
    private static void clickMenu(AppCompatActivity activity, MenuAction action) throws InterruptedException {
        // The item must exist in the current menu. A missing item fails inside AppProcess.tap.
        AppProcess.tap(AppProcess.menu(activity), action.getIconRes());
    }

    /** Types into the text dialog the screen shows under tag and presses its OK button. */
    private static void enterInDialog(Fragment screen, String tag, String text) throws InterruptedException {
        // The dialog fragment is looked up among screen's child fragments, so screen must be the
        // fragment that showed it. A wrong tag makes the cast yield null and the next call throw.
        // button1 is the platform id of an alert dialog's positive button.
        Dialog dialog = ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(text);
        dialog.findViewById(android.R.id.button1).performClick();
        AppProcess.settle();
    }

    /** The page of the author tabs on show. */
    private static Fragment shownSection(MainActivity main) {
        // Picks the pager page whose menu is visible. get() throws when no page is on show.
        return main.getCurrentFragment().getChildFragmentManager().getFragments().stream().filter(Fragment::isMenuVisible).findFirst().get();
    }

    /** My songs from the side panel; a tap on its row opens that author's songs. */
    private static ActionActivity openMyAuthor(MainActivity main, int row) throws InterruptedException {
        // Row 2 of the side panel opens My songs. The row tap only records an intent, which
        // AppProcess.open turns into a running ActionActivity.
        AppProcess.openFromSidePanel(main, 2);
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(row).performClick();
        AppProcess.settle();
        return AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    private static List<String> shownTexts(AppCompatActivity activity) throws InterruptedException {
        // Settles and lays out the window first, so the RecyclerView has bound its rows before
        // their texts are read. Only the list on show is read.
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
        // The add-author dialog belongs to the shown author page, so it is searched among that
        // page's children.
        enterInDialog(shownSection(main), "AAA.IDT", "Band");

        assertTrue(shownTexts(main).contains("Band"));
    }

    /** Load from file picks files: the picker's menu offers no Select or New folder, which pick a folder. */
    @Test
    public void thePickerForSongFilesOffersNoFolderActions() throws Exception {
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 2);

        // Opens the file picker from My songs with no rows saved.
        clickMenu(main, MenuAction.ImportFromFile);
        ActionActivity picker = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());

        android.view.Menu menu = AppProcess.menu(picker);
        assertFalse(menu.findItem(R.id.menuAccept).isVisible());
        assertFalse(menu.findItem(R.id.menuNewFolder).isVisible());
    }

    @Test
    public void anOwnSongIsAddedUnderItsAuthorWithNameAndText() throws Exception {
        ownSong("Me", "Old tune", "C G\nmine");
        MainActivity main = AppProcess.start();
        ActionActivity songs = openMyAuthor(main, 0);

        // The editor is opened from the author's songs screen, so a saved song lands under that
        // author.
        clickMenu(songs, MenuAction.AddSong);
        ActionActivity editor = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
        ((EditText) editor.findViewById(R.id.title_text_field)).setText("New tune");
        editor.findViewById(R.id.back_button).performClick();
        AppProcess.settle();
        ((EditText) editor.findViewById(R.id.editText)).setText("Am E\nnew words");
        // The text is typed after the title's back button and a settle, and Back then closes the
        // text step. Save comes last, from the editor's menu.
        editor.onBackPressed();
        AppProcess.settle();
        clickMenu(editor, MenuAction.Save);

        // The editor finishing shows that Save accepted the song. The author's list must then hold
        // the new name.
        assertTrue(editor.isFinishing());
        assertTrue(shownTexts(songs).contains("New tune"));
    }

    @Test
    public void anOwnSongWithoutANameIsRefused() throws Exception {
        ownSong("Me", "Old tune", "C G\nmine");
        MainActivity main = AppProcess.start();
        ActionActivity songs = openMyAuthor(main, 0);

        clickMenu(songs, MenuAction.AddSong);
        ActionActivity editor = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
        // Save with nothing typed: the editor must stay open and show the incorrectField toast as
        // the latest toast.
        clickMenu(editor, MenuAction.Save);

        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.incorrectField), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEditedSongKeepsItsNewNameAndText() throws Exception {
        GsSong song = catalogueSong("Vysotsky", "Friend song");
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);
        // The author's row is found by its text's index among the shown rows. indexOf gives -1 for
        // a missing name, and getChildAt then yields null.
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(shownTexts(main).indexOf("Vysotsky")).performClick();
        AppProcess.settle();
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());

        // Row 0 is the author's only song.
        applyToRow(songs, ContextMenuAction.EditSong, 0);
        ActionActivity editor = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
        ((EditText) editor.findViewById(R.id.title_text_field)).setText("Friend song 2");
        editor.findViewById(R.id.back_button).performClick();
        AppProcess.settle();
        EditText text = editor.findViewById(R.id.editText);
        // The editor must open with the text that catalogueSong stored.
        assertEquals("Am Dm E\nla la la", text.getText().toString());
        text.setText("C G\nnew words");
        editor.onBackPressed();
        AppProcess.settle();
        clickMenu(editor, MenuAction.Save);

        assertTrue(shownTexts(songs).contains("Friend song 2"));
        SongDao dao = openDao();
        // Reads the song back through a new session by its guid, so the stored text is checked,
        // not just the list.
        assertEquals("C G\nnew words", dao.getSong(song.getGuid()).getText());
        dao.close();
    }

    /** An own song's editor: its name changed, Back, the answer to Save changes; the editor closes. The songs listed after. */
    private static List<String> renameGoBackAndAnswer(String name, int answer) throws InterruptedException {
        // Each call saves a fresh own song and starts a new app. Only the name changes before
        // Back. answer is a string resource whose text AppProcess.press finds and presses on the
        // save-changes prompt. The editor must finish after either answer.
        ownSong("Me", "Old tune", "C G\nmine");
        ActionActivity songs = openMyAuthor(AppProcess.start(), 0);
        applyToRow(songs, ContextMenuAction.EditSong, 0);
        ActionActivity editor = AppProcess.open(Shadows.shadowOf(songs).getNextStartedActivity());
        ((EditText) editor.findViewById(R.id.title_text_field)).setText(name);
        editor.onBackPressed();
        AppProcess.settle();
        AppProcess.press(editor.getString(answer));
        assertTrue(editor.isFinishing());
        return shownTexts(songs);
    }

    @Test
    public void backAfterChangingANameAsksToSaveAndYesSavesIt() throws Exception {
        // Yes must store the new name, so the author's songs list it.
        assertTrue(renameGoBackAndAnswer("Renamed tune", R.string.yes).contains("Renamed tune"));
    }

    @Test
    public void noInTheEditorsSaveChangesLeavesItWithoutSaving() throws Exception {
        // No must leave the old song, so the typed name is not listed.
        assertFalse(renameGoBackAndAnswer("Unsaved tune", R.string.no).contains("Unsaved tune"));
    }

    @Test
    public void anEditedAuthorShowsItsNewNameInMySongs() throws Exception {
        ownSong("Mee", "Old tune", "C G\nmine");
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 2);

        // The row is picked by its text, found at its index in the shown texts.
        applyToRow(main, ContextMenuAction.EditAuthor, "Mee");
        enterInDialog(shownSection(main), "EAA.IDT", "Myself");

        List<String> after = shownTexts(main);
        assertTrue(after.contains("Myself"));
        // The list must show the new name in place of the old one.
        assertTrue(!after.contains("Mee"));
    }

    /** The playlists screen from the side panel, with the playlists saved before the start. */
    private static MainActivity openPlaylists(String... names) throws InterruptedException {
        SongDao dao = openDao();
        // The tests rely on getFolderByName saving a playlist under each given name, since the
        // playlists screen is expected to list them.
        for (String name : names) dao.getFolderByName(name, false);
        dao.close();
        MainActivity main = AppProcess.start();
        // Side panel row 3 opens the playlists.
        AppProcess.openFromSidePanel(main, 3);
        return main;
    }

    /** The fragment under fragments whose view holds the list on show. */
    private static GsBaseFragment listScreen(List<Fragment> fragments, RecyclerView list) {
        for (Fragment fragment : fragments) {
            // A BaseListFragment whose view holds this very RecyclerView, compared by identity, is
            // the owner. Otherwise its children are searched, but only when the fragment has a
            // host, since androidx throws on getChildFragmentManager for an unattached fragment.
            if (fragment instanceof BaseListFragment && fragment.getView() != null && fragment.getView().findViewById(R.id.recyclerView) == list) return (GsBaseFragment) fragment;
            GsBaseFragment found = fragment.getHost() == null ? null : listScreen(fragment.getChildFragmentManager().getFragments(), list);
            if (found != null) return found;
        }
        // Null when no fragment in the tree owns the list.
        return null;
    }

    /** A row's action on the list on show, as the list's action mode hands it to its presenter. */
    private static void applyToRow(AppCompatActivity activity, ContextMenuAction action, int row) throws InterruptedException {
        RecyclerView list = AppProcess.shownList(activity.getWindow().getDecorView());
        // The long click starts selection as a user would. The action is then given directly to
        // the presenter of the owning fragment, with the row index as a one-element list. If no
        // owner is found, listScreen returns null and the call throws.
        list.getChildAt(row).performLongClick();
        listScreen(activity.getSupportFragmentManager().getFragments(), list).getPresenter().applyAction(action, java.util.Collections.singletonList(row));
        AppProcess.settle();
    }

    private static void applyToRow(AppCompatActivity activity, ContextMenuAction action, String rowText) throws InterruptedException {
        // A missing text gives index -1, so getChildAt returns null and the long click throws.
        applyToRow(activity, action, shownTexts(activity).indexOf(rowText));
    }

    @Test
    public void aCreatedPlaylistShowsInThePlaylists() throws Exception {
        MainActivity main = openPlaylists();

        clickMenu(main, MenuAction.AddPlFolder);
        // The new-playlist dialog is shown by the playlists fragment itself, not by a pager child,
        // so it is looked up under the current fragment.
        enterInDialog(main.getCurrentFragment(), "APlFA.NFDT", "Campfire");

        assertTrue(shownTexts(main).contains("Campfire"));
    }

    @Test
    public void aRenamedPlaylistShowsItsNewName() throws Exception {
        MainActivity main = openPlaylists("Road");

        applyToRow(main, ContextMenuAction.EditPlFolder, "Road");
        enterInDialog(main.getCurrentFragment(), "EPlFA.IDT", "Road songs");

        List<String> texts = shownTexts(main);
        assertTrue(texts.contains("Road songs"));
        assertTrue(!texts.contains("Road"));
    }

    @Test
    public void aDeletedPlaylistLeavesThePlaylists() throws Exception {
        MainActivity main = openPlaylists("Old hits", "Keep");

        applyToRow(main, ContextMenuAction.DeleteItems, "Old hits");
        // Delete asks for confirmation. Pressing the Yes text confirms it.
        AppProcess.press(main.getString(R.string.yes));

        List<String> texts = shownTexts(main);
        assertTrue(texts.contains("Keep"));
        assertTrue(!texts.contains("Old hits"));
    }

    /** The dialog shown under tag by any fragment of the activity. */
    private static Dialog findDialog(java.util.List<Fragment> fragments, String tag) {
        for (Fragment fragment : fragments) {
            // Same walk as listScreen, but it matches a DialogFragment by tag and returns its
            // dialog. Null when none matches.
            if (tag.equals(fragment.getTag()) && fragment instanceof DialogFragment) return ((DialogFragment) fragment).getDialog();
            Dialog found = fragment.getHost() == null ? null : findDialog(fragment.getChildFragmentManager().getFragments(), tag);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aSongAddedFromAListShowsInThePlaylistsContents() throws Exception {
        catalogueSong("Okudzhava", "Road song");
        SongDao dao = openDao();
        // Creates the Evening playlist before the app starts, so the add-to-playlist choice offers
        // it.
        dao.getFolderByName("Evening", false);
        dao.close();
        MainActivity main = AppProcess.start();
        AppProcess.openFromSidePanel(main, 0);
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(shownTexts(main).indexOf("Okudzhava")).performClick();
        AppProcess.settle();
        ActionActivity songs = AppProcess.open(Shadows.shadowOf(main).getNextStartedActivity());

        applyToRow(songs, ContextMenuAction.AddToPlaylist, 0);
        androidx.appcompat.app.AlertDialog choice = (androidx.appcompat.app.AlertDialog) findDialog(songs.getSupportFragmentManager().getFragments(), "BATPA.CFDT");
        android.widget.ListView playlists = choice.getListView();
        int evening = -1;
        // Finds Evening's position by each item's string and keeps the last match. It stays -1 if
        // Evening is absent.
        for (int i = 0; i < playlists.getAdapter().getCount(); i++) if ("Evening".equals(String.valueOf(playlists.getAdapter().getItem(i)))) evening = i;
        // The item click marks the playlist, and the positive button then confirms the choice.
        playlists.performItemClick(playlists.getAdapter().getView(evening, null, playlists), evening, evening);
        choice.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppProcess.settle();

        // Reopens the playlists from main and opens Evening, whose contents must include the added
        // song.
        assertTrue(shownTexts(openPlaylist(main, "Evening")).contains("Road song"));
    }

    /** A playlist's contents, opened from the playlists screen. */
    private static ActionActivity openPlaylist(MainActivity main, String name) throws InterruptedException {
        return openPlaylistScreen(main, name).get();
    }

    /**
     * Returns the controller so a caller can drive the lifecycle. openPlaylist keeps only the
     * activity.
     */
    private static ActivityController<ActionActivity> openPlaylistScreen(MainActivity main, String name) throws InterruptedException {
        AppProcess.openFromSidePanel(main, 3);
        // The playlist row is found by its text, as with authors.
        AppProcess.shownList(main.getWindow().getDecorView()).getChildAt(shownTexts(main).indexOf(name)).performClick();
        AppProcess.settle();
        return AppProcess.openScreen(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPlaylistSortedInSortModeKeepsItsNewOrder() throws Exception {
        // Zebra is saved and added to the playlist before Alpha. The first listing shows Zebra
        // above Alpha, so Alpha first after sorting proves the sort took effect.
        GsSong zebra = ownSong("Sorter", "Zebra song", "C\nz");
        GsSong alpha = ownSong("Sorter", "Alpha song", "C\na");
        SongDao dao = openDao();
        // The playlist's id. Each updateSongFolders call gives the song this single playlist.
        int setlist = dao.getFolderByName("Setlist", false).getId();
        dao.updateSongFolders(zebra, new int[]{setlist});
        dao.updateSongFolders(alpha, new int[]{setlist});
        dao.close();
        MainActivity main = AppProcess.start();
        ActionActivity contents = openPlaylist(main, "Setlist");
        List<String> before = shownTexts(contents);
        assertTrue(before.indexOf("Zebra song") < before.indexOf("Alpha song"));

        clickMenu(contents, MenuAction.EnterToSortMode);
        clickMenu(contents, MenuAction.SortBySongName);
        clickMenu(contents, MenuAction.SaveSort);
        // The screen is finished and the playlist reopened from main, so the order is read back
        // from what was saved.
        contents.finish();

        List<String> after = shownTexts(openPlaylist(main, "Setlist"));
        assertTrue(after.indexOf("Alpha song") < after.indexOf("Zebra song"));
    }

    @Test
    public void sortModeLeftAndShownAgainEndsWithItsSave() throws Exception {
        GsSong song = ownSong("Sorter", "Zebra song", "C\nz");
        SongDao dao = openDao();
        dao.updateSongFolders(song, new int[]{dao.getFolderByName("Setlist", false).getId()});
        dao.close();
        ActivityController<ActionActivity> contents = openPlaylistScreen(AppProcess.start(), "Setlist");

        clickMenu(contents.get(), MenuAction.EnterToSortMode);
        // Full lifecycle while in sort mode. After SaveSort the menu must be back to normal:
        // EnterToSortMode visible and SaveSort hidden.
        contents.pause().stop().restart().start().resume();
        AppProcess.settle();
        clickMenu(contents.get(), MenuAction.SaveSort);

        assertTrue(AppProcess.menu(contents.get()).findItem(MenuAction.EnterToSortMode.getIconRes()).isVisible());
        assertFalse(AppProcess.menu(contents.get()).findItem(MenuAction.SaveSort.getIconRes()).isVisible());
    }

    @Test
    public void aVirtualFolderOfTheDeviceListsItsSongFiles() throws Exception {
        // A Tabs folder on external storage holds a text song file in the app's song format and a
        // one-byte image file. Only the text file should be listed.
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Tabs");
        dir.mkdirs();
        java.nio.file.Files.write(new java.io.File(dir, "Song.txt").toPath(), "song=\"Song\";\nAm\nla".getBytes("UTF-8"));
        java.nio.file.Files.write(new java.io.File(dir, "cover.jpg").toPath(), new byte[1]);
        MainActivity main = AppProcess.start();
        // Side panel row 5 shows the screen with the add-virtual-folder action.
        AppProcess.openFromSidePanel(main, 5);

        clickMenu(main, MenuAction.AddVirtualFolder);
        Intent pick = Shadows.shadowOf(main).getNextStartedActivity();
        ActionActivity picker = AppProcess.open(pick);
        AppProcess.layOut(picker.getWindow().getDecorView());
        AppProcess.tapRow(picker.getWindow().getDecorView(), "Tabs");
        clickMenu(picker, MenuAction.Accept);
        // The picker's result is not delivered by itself here, so the test hands the picker's
        // result intent back to main as RESULT_OK for the recorded request.
        Shadows.shadowOf(main).receiveResult(pick, android.app.Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        AppProcess.settle();
        AppProcess.layOut(main.getWindow().getDecorView());
        // The new folder shows as a row with its full path. Tapping that row lists the folder's
        // files.
        AppProcess.tapRow(main.getWindow().getDecorView(), dir.getPath());

        List<String> files = shownTexts(main);
        // The list is the failure message, so a failing run shows what was listed.
        assertTrue(files.toString(), files.contains("Song.txt"));
        assertFalse(files.contains("cover.jpg"));
    }
}
