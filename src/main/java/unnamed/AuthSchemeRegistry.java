/*
 * Maps scheme names to factories in a concurrent map. Names are lower-cased with the English
 * locale, so "Basic" and "BASIC" share one entry. register replaces any factory already stored
 * under that name. createAuthScheme builds a scheme from the matching factory, or throws
 * IllegalStateException when none is registered.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class AuthSchemeRegistry implements Lookup<AuthSchemeProvider> {

    private final ConcurrentHashMap<String, AuthSchemeFactory> schemeFactories;

    public AuthSchemeRegistry() {
        super();
        this.schemeFactories = new ConcurrentHashMap<String, AuthSchemeFactory>();
    }

    public AuthScheme createAuthScheme(final String name, final HttpParams params) {
        Args.notNull(name, "Name");
        final AuthSchemeFactory factory = this.schemeFactories.get(name.toLowerCase(Locale.ENGLISH));
        if (factory != null) {
            return factory.newInstance(params);
        } else {
            throw new IllegalStateException("Unsupported authentication scheme: " + name);
        }
    }

    @Override
    public AuthSchemeProvider lookup(final String name) {
        // No lookup happens up front, so an unregistered name fails only when create is called.
        return new AuthSchemeProvider() {

            @Override
            public AuthScheme create(final HttpContext context) {
                // The request's parameters come from the context's "http.request" attribute.
                final HttpMessage request = (HttpRequest) context.getAttribute("http.request");
                return createAuthScheme(name, request.getParams());
            }

        };
    }

    public void register(final String name, final AuthSchemeFactory factory) {
        Args.notNull(name, "Name");
        Args.notNull(factory, "Authentication scheme factory");
        this.schemeFactories.put(name.toLowerCase(Locale.ENGLISH), factory);
    }

}
