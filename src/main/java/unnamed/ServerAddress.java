/*
 * Rewrites server URLs at call time. The property is read on every call, so setting it later
 * affects later addresses, and URLs of other hosts pass through unchanged.
 */
package unnamed;

/**
 * The app's server address. The code names its server as https://<host>.example:8443/...; the
 * system property "gs.server" (for example http://127.0.0.1:8080) puts another scheme, host and
 * port in its place. Without the property every address stays as the code gives it.
 */
public final class ServerAddress {
	public static final String PROPERTY = "gs.server";

	private ServerAddress() {
	}

	public static String of(String url) {
		String server = System.getProperty(PROPERTY, "");
		if (server.isEmpty()) {
			return url;
		}
		return url.replaceFirst("^https://[\\w.-]+\\.example:8443", server);
	}
}
