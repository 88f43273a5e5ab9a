/*
 * Addresses fields through SignInPresenter's ViewState and ViewElement values, so the presenter
 * names parts of the screen without knowing its widgets.
 */
package unnamed;

/**
 * The sign-in screen as SignInPresenter drives it: which form it shows, the texts of its fields,
 * the focused field, the "remember me" box and the Google sign-in.
 */
public interface SignInView extends DialogAlerter {
    void showState(SignInPresenter.ViewState state);

    void focusSubView(SignInPresenter.ViewElement subView);

    void setSubViewText(SignInPresenter.ViewElement subView, String text);

    void setRememberMe(boolean shouldRemember);

    void signInWithGoogle();
}
