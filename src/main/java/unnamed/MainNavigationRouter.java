/*
 * Joins many router and lifecycle contracts into one navigation interface and adds methods that
 * open screens, dialogs, songs, playlists and folders. DefaultImpls provides the default-argument
 * form of navigateToSettingScreen for callers that leave arguments out.
 */
package unnamed;

import java.util.List;

public interface MainNavigationRouter extends
        ContractBase, Refreshable, ListRouter, ViewActions, ScreenRouter, Router, Router2, ExtrasRouter, DetailsRouter, ViewLifecycleListener,
        DialogRouter, MenuRouter, LoadingListener, SettingsContract, PermissionHandler, ChordsRouter, EditorRouter, ChordPanelContract, BackRouter, Lifecycle,
        PolicyRouter, ImportRouter, ExportRouter, Controllable, SyncRouter, EventReporter, AuthorsRouter {

    void navigateToLetter(final char letter);

    void navigateToSearch(final String query);

    void navigateHome();

    void navigateToChord(String name, Chord chordData);

    void navigateToSongPage(String idx, String source);

    void navigateToSongs(List<SongAuthorEntry> songs, final int selectedSong);

    void navigateToSettingScreen(final ScreenType screen, final PrefKey pref);

    void navigateToCustomDialog(final PickMode mode, final String sTitle, final String content, final String action);

    void navigateToPlaylist(final ListingType playlistType, final List<Author> authors, final int position);

    void navigateToFolder(final GsFolder folder);

    void navigateToSong(final SongAuthorEntry entry);

    void navigateBack();

    void navigateToLetterList(final char letter);

    void openSongEditor(SongAuthorEntry song);

    void showAbout();

    void openSongDetails(SongAuthorEntry song);

    void openSongProperties(SongAuthorEntry song);

    void openFavorites();

    void openSettings();

    void openHelp();

    final class DefaultImpls {
        /**
         * Each set bit in mask replaces one argument with its default. Bit 1 makes the screen
         * ScreenType.General and bit 2 makes the preference null, so mask 3 calls
         * navigateToSettingScreen(General, null) and mask 0 passes both as given. A non-null
         * marker marks a super call, which is rejected with UnsupportedOperationException.
         */
        public static void navigateToSettingScreen$default(MainNavigationRouter $receiver, ScreenType screen, PrefKey pref, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToSettingScreen");
            }
            $receiver.navigateToSettingScreen((mask & 1) != 0 ? ScreenType.General : screen, (mask & 2) != 0 ? null : pref);
        }
    }
}
