/*
 * Deprecated t80 subclass whose b passes field b and source.h() to c.a, then calls a.a with b.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public class f90 extends t80<lu> {
    public f90(v90 requestParams, qa0 modifier, ab0 httpRequest) {
        super(requestParams, modifier, httpRequest);
    }

    @Override
    protected void b(lu source) throws IOException {
        c.a(b, source.h());
        a.a(b);
    }
}
