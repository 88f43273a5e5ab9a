package unnamed;

@Deprecated
public interface RequestMapper {
    /**
     * Deprecated; each call turns one request into an r10.
     */
    r10 map(ab0 request);
}
