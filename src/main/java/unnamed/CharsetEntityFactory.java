/*
 * Each call to either overload of a builds a new r20, and only the rb0 overload passes the stored
 * charset.
 */
package unnamed;

import java.nio.charset.Charset;

public class CharsetEntityFactory implements gv, hv {
    private final Charset charset;

    public CharsetEntityFactory() {
        this(null);
    }

    public CharsetEntityFactory(Charset charset) {
        this.charset = charset;
    }

    @Override
    public fv a(ab0 request) {
        return new r20();
    }

    @Override
    public fv a(rb0 document) {
        return new r20(charset);
    }
}
