/*
 * Declares an authentication scheme that takes a challenge header, reports its name, realm,
 * completeness and whether it is connection based, and builds a header from credentials and a
 * request.
 */
package unnamed;

public interface AuthScheme {
    @Deprecated
    Header authenticate(UserIdentity credentials, HttpRequest request) throws AuthenticationException;

    void processChallenge(Header challenge) throws TextException;

    String getSchemeName();

    String getRealm();

    boolean isConnectionBased();

    boolean isComplete();
}
