package unnamed;

@Deprecated
public interface RequestFactory {

    /**
     * Builds a qy request from the given method and options.
     */
    public qy createRequest(ab0 method, h00 options);
}
