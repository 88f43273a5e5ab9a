/*
 * Navigation calls a presenter makes to leave or restart its screen; implementers do the
 * switching.
 */
package unnamed;

/**
 * Leaving the current screen: back, home, with a result, or recreating the host.
 */
public interface BackRouter {
    void goBack();

    void navigateHome();

    void openHome();

    void finishWithResult(ScreenData data);

    void recreateActivity();
}
