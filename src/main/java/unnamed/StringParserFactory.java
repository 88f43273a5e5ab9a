/*
 * Creates DefaultAuthScheme instances. createRequest ignores its params and uses the no-argument
 * constructor. resolve ignores the document and passes the charset given at construction, which is
 * null by default.
 */
package unnamed;

import java.nio.charset.Charset;

public class StringParserFactory implements EntityFactory, FileResolver {

    private final Charset charset;

    public StringParserFactory() {
        this(null);
    }

    public StringParserFactory(final Charset charset) {
        super();
        this.charset = charset;
    }

    @Override
    public AuthScheme createRequest(HttpParams params) {
        return new DefaultAuthScheme();
    }

    @Override
    public AuthScheme resolve(Document nodes) {
        return new DefaultAuthScheme(charset);
    }

}
