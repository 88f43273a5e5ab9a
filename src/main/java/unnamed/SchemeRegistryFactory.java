/*
 * Builds a registry that maps http to port 80 with a plain socket factory, and https to port 443
 * with a secure one.
 */
package unnamed;

@Deprecated
public final class SchemeRegistryFactory {
    public static RequestOptions createSchemeRegistry() {
        RequestOptions registry = new RequestOptions();
        registry.register(new Scheme("http", 80, PlainSocketFactory.b()));
        registry.register(new Scheme("https", 443, SecureSocketFactory.create()));
        return registry;
    }
}
