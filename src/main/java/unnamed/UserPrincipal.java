/*
 * Serializable principal identified only by a non-null user name; equality, hash and string form
 * all derive from that name.
 */
package unnamed;

import java.io.Serializable;
import java.security.Principal;

public final class UserPrincipal implements Principal, Serializable{

    private static final long serialVersionUID = -2266305184969850467L;

    private final String name;

    public UserPrincipal(final String name) {
        super();
        Args.notNull(name, "User name");
        this.name = name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o instanceof UserPrincipal) {
            final UserPrincipal that = (UserPrincipal) o;
            // Names are compared exactly, so "Bob" and "bob" are different principals.
            if (HashUtils.objectsEqual(this.name, that.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // The hash starts at 17 and folds in the name, matching equals, which also uses only the
        // name.
        int hash = 17;
        hash = HashUtils.combineWithObject(hash, this.name);
        return hash;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[principal: ");
        buffer.append(this.name);
        buffer.append("]");
        return buffer.toString();
    }

}
