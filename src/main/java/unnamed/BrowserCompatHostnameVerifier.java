/*
 * Hostname verifier singleton that passes the three-argument check to the inherited four-argument
 * verify with false as the last flag, and reports itself as BROWSER_COMPATIBLE.
 */
package unnamed;

import javax.net.ssl.SSLException;

@Deprecated
public class BrowserCompatHostnameVerifier extends BaseHostnameVerifier {

    public final static BrowserCompatHostnameVerifier INSTANCE = new BrowserCompatHostnameVerifier();

    @Override
    public final void verify(
            final String host,
            final String[] cns,
            final String[] subjectAlts) throws SSLException {
        verify(host, cns, subjectAlts, false);
    }

    @Override
    public final String toString() {
        return "BROWSER_COMPATIBLE";
    }

}
