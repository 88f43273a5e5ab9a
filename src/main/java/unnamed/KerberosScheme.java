/*
 * Kerberos authentication scheme built on the shared auth base. The base class does the
 * authentication work; this subclass supplies token generation with a fixed mechanism OID, the
 * scheme name, a connection-oriented flag and a null realm. The two constructor flags go straight
 * to the base.
 */
package unnamed;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

public class KerberosScheme extends AuthSchemeBase {


    public KerberosScheme(boolean stripPort, boolean useCanonicalHostname) {
        super(stripPort, useCanonicalHostname);
    }

    @Override
    public String getRealm() {
        // No realm is reported for this scheme; callers always get null.
        return null;
    }

    @Override
    public HeaderElement authenticate(final UserIdentity credentials, final Request request,
            final InterceptorContext context) throws AuthenticationException {
        // Adds no behavior; the base implementation does all the work.
        return super.authenticate(credentials, request, context);
    }

    @Override
    protected byte[] generateToken(byte[] input, String authServer, UserIdentity credentials) throws GSSException {
        // Delegates to the base overload that takes an explicit mechanism OID, passing the input
        // token, server and credentials through.
        return this.generateToken(
                input,
                new Oid("1.2.840.113554.1.2.2"),
                authServer, credentials);
    }

    /**
     * @return {@code true}
     */
    @Override
    public boolean isConnectionOriented() {
        return true;
    }

    /**
     * Returns textual designation of the Kerberos authentication scheme.
     *
     * @return {@code Kerberos}
     */
    @Override
    public String getSchemeName() {
        return "Kerberos";
    }
}
