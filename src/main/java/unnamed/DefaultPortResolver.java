/*
 * Resolves the port for an HttpHost. A positive explicit port wins; otherwise the scheme name,
 * compared without case, gives 80 for http or 443 for https, and any other scheme throws
 * UnsupportedSchemeException.
 */
package unnamed;

public class DefaultPortResolver implements SchemeResolver {
	public static final DefaultPortResolver INSTANCE = new DefaultPortResolver();

	@Override
	public int getDefaultPort(HttpHost host) throws UnsupportedSchemeException {
		Args.notNull(host, "HTTP host");
		int port = host.getPort();
		// Zero or a negative port counts as no port, so -1 falls through to the scheme default.
		if (port > 0) {
			return port;
		} else {
			String name = host.getSchemeName();
			if (name.equalsIgnoreCase("http")) {
				return 80;
			} else if (name.equalsIgnoreCase("https")) {
				return 443;
			} else {
				throw new UnsupportedSchemeException(name + " protocol is not supported");
			}
		}
	}
}
