package unnamed;

import java.net.InetAddress;

/**
 * Builds a route to the target, through a proxy when one is configured or found.
 */
public class DefaultRoutePlanner implements RoutePlanner {
    private final RoutePlannerConfig schemePortResolver;

    public DefaultRoutePlanner(RoutePlannerConfig schemePortResolver) {
        super();
        // A null resolver falls back to the default port resolver.
        this.schemePortResolver = schemePortResolver != null ? schemePortResolver : DefaultPortResolver.INSTANCE;
    }


    @Override
    public Repository determineRoute(
            final HttpHost target,
            final DataSource request,
            final Document context) throws EscapedMessageException {
        Args.notNull(request, "Request");
        // A missing target is rejected before any context is read.
        if (target == null) {
            throw new BaseException2("Target host is not specified");
        }
        final ClientContext clientContext = ClientContext.adapt(context);
        final RequestSettings config = clientContext.getRequestSettings();
        final InetAddress local = config.getLocalAddress();
        HttpHost proxy = config.getProxy();
        // A proxy in the request settings takes precedence over determineProxy.
        if (proxy == null) {
            proxy = determineProxy(target, request, context);
        }
        HttpHost proxyHost2 = target;
        // A non-positive port means unset, so the scheme's default port is resolved, for example
        // 443 for https.
        if (target.c() <= 0) {
            try {
                proxyHost2 = new HttpHost(target.b(), schemePortResolver.resolvePort(target), target.d());
            } catch (final UnknownSchemeException ex) {
                // An unknown scheme is rethrown as a protocol exception keeping the original
                // message.
                throw new EscapedMessageException(ex.getMessage());
            }
        }
        // Security is decided by the scheme alone, case-insensitively.
        final boolean secure = proxyHost2.d().equalsIgnoreCase("https");
        final Repository route = proxy == null
                ? new Repository(proxyHost2, local, secure)
                : new Repository(proxyHost2, local, proxy, secure);
        return route;
    }

    /**
     * Determines the proxy host to be used in order to establish a
     * {@link Repository route} to the given
     * target host.
     *
     * @param target  the target host
     * @param request  the request to be sent
     * @param context  the context
     *
     * @return  the proxy host to route through, or
     *          <code>null</code> if the route is a direct connection
     *
     * @throws EscapedMessageException in case of an HTTP protocol violation
     */
    protected HttpHost determineProxy(HttpHost target,
            DataSource request,
            Document context) throws EscapedMessageException {
        // Defaults to a direct route; subclasses override this to supply a proxy.
        return null;
    }
}
