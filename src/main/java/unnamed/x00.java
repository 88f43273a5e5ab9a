/*
 * Shared singleton whose three-argument check forwards to the inherited four-argument variant with
 * the last argument true; toString names it STRICT.
 */
package unnamed;

import javax.net.ssl.SSLException;

/**
 * Hostname verifier in strict mode.
 */
@Deprecated
public class x00 extends o00 {

    public final static x00 c = new x00();

    @Override
    public final void a(final String host, final String[] cns,
                        final String[] subjectAlts) throws SSLException {
        a(host, cns, subjectAlts, true);
    }

    @Override
    public final String toString() {
        return "STRICT";
    }

}
