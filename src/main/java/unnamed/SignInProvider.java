/*
 * startSignIn takes a request code, and isAvailable says whether this provider can be used at all.
 */
package unnamed;

/**
 * A sign-in service: it starts its sign-in screen and turns that screen's result into the reply
 * the sign-in presenter reads.
 */
public interface SignInProvider {
    ScreenData handleSignInResult(ScreenData data);

    void startSignIn(int requestCode);

    boolean isAvailable();
}
