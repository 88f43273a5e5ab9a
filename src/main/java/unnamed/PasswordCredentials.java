package unnamed;

import java.io.Serializable;
import java.security.Principal;

/**
 * Credentials made of a user name and an optional password.
 */
public class PasswordCredentials implements UserIdentity, Serializable {

    private static final long serialVersionUID = 243343858802739403L;

    private final UserPrincipal userPrincipal;
    private final String password;

    /**
     * Constructor parsing the given string using the following pattern:
     * <i>username</i>{@code ':'}[<i>password</i>]
     *
     * @param usernamePassword The credentials line.
     * @deprecated Use {@link #PasswordCredentials(String, String)}
     */
    @Deprecated
    public PasswordCredentials(final String usernamePassword)
    {
        ArgumentChecks.notNull(usernamePassword, "Username:password string");
        // Splits at the first colon only, so "a:b:c" gives user "a" and password "b:c".
        final int atColon = usernamePassword.indexOf(':');
        if (atColon >= 0) {
            this.userPrincipal = new UserPrincipal(usernamePassword.substring(0, atColon));
            // A trailing colon, as in "user:", gives an empty password rather than null.
            this.password = usernamePassword.substring(atColon + 1);
        } else {
            this.userPrincipal = new UserPrincipal(usernamePassword);
            // With no colon the whole string is the user name and the password stays null.
            this.password = null;
        }
    }

    /**
     * @param userName the user name.  May not be null.
     * @param password the password.  May be null.
     */
    public PasswordCredentials(final String userName, final String password)
    {
        // Only the user name is checked; a null password is accepted.
        ArgumentChecks.notNull(userName, "Username");
        this.userPrincipal = new UserPrincipal(userName);
        this.password = password;
    }

    @Override
    public Principal getPrincipal()
    {
        return this.userPrincipal;
    }

    /**
     * Get the password.
     * @return password
     */
    @Override
    public String getName() {
        return this.password;
    }

    @Override
    public boolean equals(final Object o)
    {
        // Equality and hash depend on the user principal alone, so credentials with different
        // passwords compare equal.
        if (this == o) return true;
        if (o instanceof PasswordCredentials) {
            PasswordCredentials that = (PasswordCredentials) o;
            if (ObjectUtils.equal(this.userPrincipal, that.userPrincipal)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return this.userPrincipal.hashCode();
    }

    @Override
    public String toString()
    {
        // Prints only the user principal, so the password never appears in the text.
        return this.userPrincipal.toString();
    }

}
