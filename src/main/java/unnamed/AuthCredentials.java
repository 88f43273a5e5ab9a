/*
 * Pairs an auth scheme with a user identity, and the constructor rejects null for either one.
 * toString prints only the scheme, so the identity never appears in string output.
 */
package unnamed;

public final class AuthCredentials {
    private final AuthScheme authScheme;
    private final UserIdentity userCredentials;

    public AuthCredentials(AuthScheme authScheme, UserIdentity userIdentity) {
        ArgumentChecks.notNull(authScheme, "Auth scheme");
        ArgumentChecks.notNull(userIdentity, "User credentials");
        this.authScheme = authScheme;
        this.userCredentials = userIdentity;
    }

    public AuthScheme getAuthScheme() {
        return this.authScheme;
    }

    public UserIdentity getUserCredentials() {
        return this.userCredentials;
    }

    @Override
    public String toString() {
        return this.authScheme.toString();
    }
}
