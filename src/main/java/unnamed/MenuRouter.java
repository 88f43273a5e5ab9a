/*
 * Navigation targets for the side panel: each call switches to one screen, and refresh is the one
 * request that opens no screen.
 */
package unnamed;

/**
 * The screens that the side panel opens.
 */
public interface MenuRouter {
    void openFavorites2();

    void openFeedback();

    void openMyScreen();

    void openPlaylists();

    void openProfile();

    void openRecordings();

    void openSettingsFragment();

    void openVirtualPlaylists();

    void refresh();
}
