/*
 * Maps cookie-spec names to RequestMapper factories in a ConcurrentHashMap, with case ignored.
 * Names are lowercased with Locale.ENGLISH on both register and lookup, so "Standard" and
 * "STANDARD" hit the same entry, and a later register replaces an earlier one. The provider
 * adapter resolves the name only when create runs.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class CookieSpecRegistry implements ProviderRegistry<HandlerFactory> {
    private final ConcurrentHashMap<String, RequestMapper> specs = new ConcurrentHashMap<>();

    public MappedResult getCookieSpec(String str, HttpRequest httpParams) {
        Args.notNull((Object) str, "Name");
        RequestMapper factory = this.specs.get(str.toLowerCase(Locale.ENGLISH));
        if (factory != null) {
            return factory.newInstance(httpParams);
        }
        // An unregistered name throws instead of returning null.
        throw new IllegalStateException("Unsupported cookie spec: " + str);
    }

    @Override
    public HandlerFactory getCookieSpecProvider(final String name) {
        return new HandlerFactory() {
            @Override
            public MappedResult create(Document context) {
                // The request comes from the context's "http.request" attribute, and its params
                // feed the factory; the lookup is repeated on every create call.
                HttpMessage request = (DataSource) context.getAttribute("http.request");
                return CookieSpecRegistry.this.getCookieSpec(name, request.getParams());
            }
        };
    }

    public void register(String id, RequestMapper factory) {
        Args.notNull((Object) id, "Name");
        Args.notNull(factory, "Cookie spec factory");
        this.specs.put(id.toLowerCase(Locale.ENGLISH), factory);
    }
}
