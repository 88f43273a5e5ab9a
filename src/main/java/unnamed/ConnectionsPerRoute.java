package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Default implementation of a strategy for deciding how many
 * connections can be allocated to a given HTTP route.
 */

@Deprecated
public final class ConnectionsPerRoute implements RouteLimitPolicy {

    /**
     * Per-route overrides. Routes missing from this map use defaultMaxPerRoute.
     */
    private final ConcurrentHashMap<Repository, Integer> maxPerRoute =
        new ConcurrentHashMap<Repository, Integer>();

    /**
     * This is volatile so readers on other threads see a new default without locking.
     */
    private volatile int defaultMaxPerRoute;


    /**
     * Creates a new {@code ConnectionsPerRoute} with the default limit of 2 connections
     * per route.
     */
    public ConnectionsPerRoute() {
        this(2);
    }

    /**
     * Creates a new {@code ConnectionsPerRoute} with the given maximum number of
     * connections per route limit.
     *
     * @param defaultMax     the default number of connections per route limit
     */
    public ConnectionsPerRoute(final int defaultMax) {
        super();
        setDefaultMaxPerRoute(defaultMax);
    }

    @Override
    public int getMaxPerRoute(final Repository route) {
        ArgumentChecks.notNull(route, "HTTP route");
        final Integer defaultMax = this.maxPerRoute.get(route);
        if (defaultMax != null) {
            return defaultMax.intValue();
        }
        return this.defaultMaxPerRoute;
    }

    /**
     * Sets the default maximum number of connections allowed for a route.
     *
     * @param defaultMax     the default limit
     */
    public void setDefaultMaxPerRoute(final int defaultMax) {
        // The limit must be positive, so zero or a negative value is rejected.
        ArgumentChecks.positive(defaultMax, "Default max per route");
        this.defaultMaxPerRoute = defaultMax;
    }

    @Override
    public String toString() {
        // Lists only the per-route overrides. The default limit is not included.
        return this.maxPerRoute.toString();
    }

}
