package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * Route planner that determines the proxy for a target host
 * through a {@link ProxySelector}.
 */
public class ProxyRoutePlanner extends DefaultRoutePlanner {

    /**
     * The proxy selector to use, or
     * {@code null} for the system-wide proxy selector.
     */
    private final ProxySelector proxySelector;

    /**
     * @param ps        the proxy selector to use, or
     *                  {@code null} for the system-wide proxy selector
     */
    public ProxyRoutePlanner(ProxySelector ps) {
        this(null, ps);
    }

    /**
     * @param schemePortResolver    the scheme port resolver
     * @param ps        the proxy selector to use, or
     *                  {@code null} for the system-wide proxy selector
     */
    public ProxyRoutePlanner(final SchemeResolver schemePortResolver,
                             final ProxySelector ps) {
        super(schemePortResolver);
        this.proxySelector = ps;
    }

    private String toHostString(final InetSocketAddress isa) {
        // An unresolved address keeps its host name so no DNS lookup happens; a resolved one uses
        // the literal IP.
        return isa.isUnresolved() ? isa.getHostName(): isa.getAddress().getHostAddress();
    }

    /**
     * Takes the first DIRECT or HTTP entry and skips SOCKS, so [SOCKS, HTTP] gives HTTP. An empty
     * list or one with only SOCKS gives NO_PROXY.
     */
    private Proxy selectProxy(final List<Proxy> proxies) {
        Proxy result = null;

        for (int i = 0; (result == null) && (i < proxies.size()); i++) {
            final Proxy p = proxies.get(i);
            switch (p.type()) {
                case DIRECT:
                case HTTP: result = p; break;
            }
        }

        if (result == null) {
            result = Proxy.NO_PROXY;
        }

        return result;
    }

    @Override
    protected HttpHost determineProxy(
            final HttpHost target,
            final Request request,
            final InterceptorContext context)
    throws ResponseException {

        URI targetURI = null;
        try {
            // ProxySelector.select takes a URI; a host that cannot form one becomes a
            // ResponseException.
            targetURI = new URI(target.toUriString());
        } catch (URISyntaxException usx) {
            throw new ResponseException("Cannot convert host to URI: " + target, usx);
        }

        ProxySelector proxySelector = this.proxySelector;
        // The system-wide selector is read on every call, so a later ProxySelector.setDefault
        // takes effect. If there is none, null means a direct route.
        if (proxySelector == null)
            proxySelector = ProxySelector.getDefault();
        if (proxySelector == null)
            return null;

        final List<Proxy> proxies = proxySelector.select(targetURI);
        final Proxy p = selectProxy(proxies);

        HttpHost result = null;
        // DIRECT, including the NO_PROXY fallback, leaves result null, meaning no proxy.
        if (p.type() == Proxy.Type.HTTP) {
            // convert the socket address to an HttpHost
            if (!(p.address() instanceof InetSocketAddress)) {
                throw new ResponseException(
                "Unable to handle non-Inet proxy address: "+p.address());
            }
            final InetSocketAddress isa = (InetSocketAddress) p.address();
            result = new HttpHost(toHostString(isa), isa.getPort());
        }

        return result;
    }

}
