/*
 * Immutable description of a target host. The constructor validates its arguments and lower-cases
 * the host name with the root locale, and toString renders the target as [(secure)host:port/path].
 */
package unnamed;

import java.util.Locale;

/**
 * Holds host name, port, path and secure flag of a target.
 */
public final class TargetHost {

	private final String hostname;
	private final String path;

	private final int port;
	private final boolean secure;

	public TargetHost (final String hostname, final int port, final String path, boolean secure) {
        super();
        Args.notBlank(hostname, "Host");
        // A port of zero is accepted; only negative ports are rejected.
        Args.notNegative(port, "Port");
        Args.notNull(path, "Path");
        this.hostname = hostname.toLowerCase(Locale.ROOT);
        this.port = port;
        // A blank path becomes "/", so getPath never returns an empty value: for example, "  "
        // gives "/", while "/a" is kept as is.
        if (!StringUtils.isBlank(path)) {
        	this.path = path;
        } else {
        	this.path = "/";
        }
        this.secure = secure;
	}

	public String getHostname() {
        return this.hostname;
    }

	public String getPath() {
		return this.path;
	}

	public int getPort() {
        return port;
    }

	public boolean isSecure() {
        return this.secure;
    }

    @Override
    public String toString() {
    	StringBuilder buffer = new StringBuilder();
    	buffer.append('[');
    	if (secure) {
    		buffer.append("(secure)");
    	}
		// With host Example.com, port 443, a blank path and secure set, this gives
		// [(secure)example.com:443/].
		buffer.append(this.hostname).append(':').append(Integer.toString(this.port)).append(this.path);
		buffer.append(']');
		return buffer.toString();
    }
}
