/*
 * Exposes a user's security principal together with a name.
 */
package unnamed;

import java.security.Principal;

public interface UserIdentity {
    Principal getPrincipal();

    String getName();
}
