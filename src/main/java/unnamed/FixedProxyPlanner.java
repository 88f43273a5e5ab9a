package unnamed;

/**
 * Route planner which always routes via the proxy host
 * supplied in the constructor.
 */
public class FixedProxyPlanner extends DefaultRoutePlanner {

    /**
     * The proxy returned for every route, never null.
     */
    private final HttpHost proxyHost;

    /**
     * @param proxyHost     the proxy host to use for all routes.
     */
    public FixedProxyPlanner(
            final HttpHost proxyHost,
            final RoutePlannerConfig config) {
        super(config);
        // Rejects a null proxy at construction, so determineProxy never returns null.
        Args.notNull(proxyHost, "Proxy host");
        this.proxyHost = proxyHost;
    }

    /**
     * Target, request and context are ignored, so every route goes through the same proxy.
     */
    @Override
    protected HttpHost determineProxy(
            final HttpHost target,
            final DataSource request,
            final Document context) {
        return this.proxyHost;
    }
}
