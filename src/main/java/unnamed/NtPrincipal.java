/*
 * Represents a Windows-style user principal. Its name is the user name, prefixed with the
 * upper-cased domain and a backslash when a non-empty domain is given. Equality and hashing use
 * the user name and the normalized domain, so domains match whatever case was passed in, while
 * user names must match exactly.
 */
package unnamed;

import java.io.Serializable;
import java.security.Principal;
import java.util.Locale;

public class NtPrincipal implements Principal, Serializable {
    private static final long serialVersionUID = -6870169797924406894L;
    private final String userName;
    private final String domain;
    private final String fqdn;

    public NtPrincipal(String domain, String userName) {
        Args.notNull((Object) userName, "User name");
        this.userName = userName;
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        this.domain = domain != null ? domain.toUpperCase(Locale.ROOT) : null;
        String str = this.domain;
        // Example: domain corp with user bob gives CORP\bob, and a null or empty domain gives just
        // bob.
        this.fqdn = (str == null || str.isEmpty()) ? this.userName : this.domain + '\\' + this.userName;
    }

    public String getDomain() {
        return this.domain;
    }

    public String getUserName() {
        return this.userName;
    }

    @Override
    public String getName() {
        return this.fqdn;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal principals get equal hashes.
        int i = 17;
        i = HashUtils.hash(i, this.userName);
        return HashUtils.hash(i, this.domain);
    }

    @Override
    public String toString() {
        return this.fqdn;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (another instanceof NtPrincipal) {
            NtPrincipal that = (NtPrincipal) another;
            if (HashUtils.objectsEqual(this.userName, that.userName) && HashUtils.objectsEqual(this.domain, that.domain)) {
                return true;
            }
        }
        return false;
    }
}
