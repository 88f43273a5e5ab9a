/*
 * Translates an entered character into navigation, sending the router to the letter list for that
 * character.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CharInputPresenter extends BaseRouterPresenter implements CharInputHandler {

    public CharInputPresenter(@NotNull final MainNavigationRouter router) {
        super(router);
    }

    @Override
    public void onCharEntered(char c) {
        // The character is passed on unchanged, so each keystroke triggers one navigation call.
        getRouter().navigateToLetterList(c);
    }

}
