package unnamed;

/**
 * Maps a scheme string to a port number
 */
public interface SchemeResolver {

    /**
     * Lookup the port number for the given scheme.
     *
     * @param host holding the scheme string to parse
     *
     * @return port number
     *
     * @throws UnsupportedSchemeException if the scheme is not known
     */
    int parse(HttpHost host) throws UnsupportedSchemeException;

}
