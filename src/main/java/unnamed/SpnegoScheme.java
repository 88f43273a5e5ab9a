/*
 * GSS-based authentication scheme named "Negotiate" that reports no realm and is connection-based,
 * so its authentication state belongs to one connection. Token generation hands the base GSS
 * helper the SPNEGO mechanism identifier, the incoming token, the server name and the credentials.
 */
package unnamed;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

/**
 * SPNEGO (Simple and Protected GSSAPI Negotiation Mechanism) authentication scheme.
 */
public class SpnegoScheme extends GssSchemeBase {

    public SpnegoScheme(boolean stripPort, boolean useCanonicalHostname) {
        super(stripPort, useCanonicalHostname);
    }

    @Override
    public String getRealm() {
        return null;
    }

    @Override
    public HeaderElement authenticate(UserIdentity credentials, DataSource request, Document context) throws AuthenticationException {
        // Delegates unchanged to the base implementation.
        return super.authenticate(credentials, request, context);
    }

    @Override
    public String getSchemeName() {
        return "Negotiate";
    }

    @Override
    public boolean isConnectionBased() {
        return true;
    }

    @Override
    protected byte[] generateToken(final byte[] token, final String authServer, final UserIdentity credentials) throws GSSException {
        // SPNEGO mechanism OID
        return generateGssToken(token, new Oid("1.3.6.1.5.5.2"), authServer, credentials);
    }
}
