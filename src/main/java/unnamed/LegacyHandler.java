/*
 * Deprecated authentication contract: tell whether a response is a challenge, parse its challenges
 * into a map keyed by string, then pick an auth scheme from that map.
 */
package unnamed;

import java.util.Map;

@Deprecated
public interface LegacyHandler {

    boolean isChallenge(HttpResponse response, HttpContext context);

    Map<String, Header> parseChallenges(HttpResponse response, HttpContext context)
            throws MalformedChallengeException;

    AuthScheme selectScheme(
            Map<String, Header> challenges,
            HttpResponse response,
            HttpContext context) throws AuthenticationException;

}
