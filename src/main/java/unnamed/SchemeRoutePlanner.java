/*
 * Chooses the HTTP route for a request: a forced route in the request parameters is returned as
 * is. Otherwise a route to the target is built, from the configured local address if there is one
 * and through the configured proxy if one is set. The target's scheme, looked up in the registry,
 * decides whether the route is secure.
 */
package unnamed;

import java.net.InetAddress;

@Deprecated
public class SchemeRoutePlanner implements HttpRoutePlanner {

    /**
     * Registry consulted by scheme name for each route that is not forced.
     */
    protected final SchemeRegistry schemeRegistry;

    public SchemeRoutePlanner(
            final SchemeRegistry registry) {
        super();
        Args.notNull(registry, "Scheme registry");
        this.schemeRegistry = registry;
    }

    @Override
    public HttpRoute determineRoute(
            final HttpHost target,
            final HttpRequest request,
            final HttpContext context)
            throws HttpException {
        Args.notNull(request, "HTTP request");
        HttpRoute route =
                ConnRouteParams.getForcedRoute(request.getParams());

        if (route == null) {
            // A target host is needed only here; with a forced route, a null target is accepted.
            Asserts.notNull(target, "Target host");
            // If we get here, there is no forced route.
            // So we need to determine it.
            final InetAddress local = ConnRouteParams.getLocalAddress(request.getParams());
            final HttpHost proxy = ConnRouteParams.getProxyHost(request.getParams());

            final Scheme schm;
            try {
                schm = this.schemeRegistry.getScheme(target.getSchemeName());
            } catch (final IllegalStateException e) {
                throw new HttpException(e.getMessage());
            }
            // A layered scheme yields a secure route and a plain one a non-secure route.
            final boolean secure = schm.isLayered();

            // Without a proxy the route is direct; with one, the route goes through that proxy and
            // keeps the same secure flag.
            if (proxy == null) {
                route = new HttpRoute(target, local, secure);
            } else {
                route = new HttpRoute(target, local, proxy, secure);
            }
        }
        return route;
    }

}
