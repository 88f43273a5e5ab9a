/*
 * Holds credentials per AuthScope in a concurrent map. load returns the exact entry or, failing
 * that, the entry of the stored scope that scores highest against the requested one; store
 * overwrites any entry for the same scope.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CredentialStore implements KeyValueStore {
    private final ConcurrentHashMap<AuthScope, UserIdentity> credentials = new ConcurrentHashMap<>();

    private static UserIdentity findBestMatch(Map<AuthScope, UserIdentity> map, AuthScope authScope) {
        UserIdentity credentials = map.get(authScope);
        if (credentials == null) {
            // Because the search starts at -1, a key scoring -1 or less is never chosen. On a tie,
            // the first key met in the map's iteration order wins.
            int bestMatchFactor = -1;
            AuthScope bestMatch = null;
            Iterator matches = map.keySet().iterator();

            while (matches.hasNext()) {
                AuthScope current = (AuthScope) matches.next();
                int factor = authScope.a(current);
                if (factor > bestMatchFactor) {
                    bestMatchFactor = factor;
                    bestMatch = current;
                }
            }

            if (bestMatch != null) {
                credentials = map.get(bestMatch);
            }
        }

        return credentials;
    }

    @Override
    public UserIdentity load(AuthScope authScope) {
        Args.a(authScope, "Authentication scope");
        return findBestMatch(this.credentials, authScope);
    }

    @Override
    public void store(AuthScope authScope, UserIdentity credentials) {
        Args.a(authScope, "Authentication scope");
        // ConcurrentHashMap rejects null values, so a null credentials argument throws
        // NullPointerException.
        this.credentials.put(authScope, credentials);
    }

    @Override
    public String toString() {
        return this.credentials.toString();
    }
}
