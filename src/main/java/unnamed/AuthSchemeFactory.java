/*
 * Maps every HTTP request and every document to a new EmptyDataSource, ignoring the input
 * entirely.
 */
package unnamed;

@Deprecated
public class AuthSchemeFactory implements RequestMapper, DocumentMapper {

    public AuthSchemeFactory() {
        super();
    }

    @Override
    public MappedResult mapRequest(final HttpRequest hr) {
        return new EmptyDataSource();
    }

    @Override
    public MappedResult mapDocument(final Document dc) {
        return new EmptyDataSource();
    }

}
