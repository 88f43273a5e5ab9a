package unnamed;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Locale;

/**
 * Identifies a target host by name, port and scheme; equality ignores the case of the host name
 * but compares the address too.
 */
public final class HttpHost implements Cloneable, Serializable {

    private static final long serialVersionUID = -7529410654042457626L;

    public static final String DEFAULT_SCHEME_NAME = "http";

    /**
     * The unmodifiable host name of this host.
     */
    protected final String hostname;

    /**
     * The host name in lower case for use in comparisons.
     */
    protected final String lowerHostname;

    /**
     * The port number of this host, or <code>-1</code> if not set.
     */
    protected final int port;

    /**
     * The scheme (lower case).
     */
    protected final String scheme;

    /**
     * The address of this host, or <code>null</code> if created from a host name.
     */
    protected final InetAddress address;


    /**
     * Creates a host from separate components,
     * using the default protocol (http).
     *
     * @param hostname    the host name (IP or DNS name)
     * @param port        the port number,
     *                    or <code>-1</code> to indicate the scheme's default port
     */
    public HttpHost(final String hostname, final int port) {
        // Scheme null falls back to the default, so the result is always "http".
        this(hostname, port, null);
    }

    /**
     * Creates a host from separate components.
     *
     * @param hostname    the host name (IP or DNS name)
     * @param port        the port number,
     *                    or <code>-1</code> to indicate the scheme's default port
     * @param scheme      the name of the scheme (lowercase), 
     *                    or <code>null</code> if unknown
     */
    public HttpHost(final String hostname, final int port, final String scheme) {
        Args.notNull(hostname, "Host name");
        this.hostname = hostname;
        // Locale.ROOT keeps lower casing independent of the default locale, so equal names compare
        // equal on every device.
        this.lowerHostname = hostname.toLowerCase(Locale.ROOT);
        this.scheme = (scheme != null) ? scheme.toLowerCase(Locale.ROOT) : DEFAULT_SCHEME_NAME;
        this.port = port;
        this.address = null;
    }

    /**
     * Creates a host from separate components.
     * The host name is determined from the address.
     *
     * @param address     the address of the host
     * @param port        the port number,
     *                    or <code>-1</code> to indicate the scheme's default port
     * @param scheme      the name of the scheme (lowercase), or
     *                    <code>null</code> if unknown
     */
    public HttpHost(final InetAddress address, final int port, final String scheme) {
        // The null check runs before getHostName, which may do a reverse lookup and block.
        this(Args.notNull(address, "Inet address"), address.getHostName(), port, scheme);
    }

    /**
     * Creates a host from separate components.
     *
     * @param address the address of the host
     * @param hostname the host name (IP or DNS name)
     * @param port     the port number,
     *                 or <code>-1</code> to indicate the scheme's default port
     * @param scheme   the name of the scheme (lowercase), or
     *                 <code>null</code> if unknown
     */
    public HttpHost(final InetAddress address, final String hostname, final int port, final String scheme) {
        Args.notNull(address, "Inet address");
        this.address = address;
        Args.notNull(hostname, "Hostname");
        this.hostname = hostname;
        this.lowerHostname = this.hostname.toLowerCase(Locale.ROOT);
        this.scheme = (scheme != null) ? scheme.toLowerCase(Locale.ROOT) : DEFAULT_SCHEME_NAME;
        this.port = port;
    }


    /**
     * Obtains the address for this host.
     *
     * @return  the address, or
     *          <code>null</code> if not known
     */
    public InetAddress getAddress() {
        return this.address;
    }

    /**
     * Obtains the host name.
     * This is the original argument of the constructor, no conversion to lower
     * case is performed.
     *
     * @return  the host name, IP or DNS, in the original case
     */
    public String getHostname() {
        return this.hostname;
    }

    /**
     * Obtains the port.
     *
     * @return  the port, or <code>-1</code> if not set
     */
    public int getPort() {
        return this.port;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Obtains the scheme name.
     *
     * @return  the scheme name, always lowercase
     */
    public String getScheme() {
        return this.scheme;
    }

    /**
     * Formats the host without the scheme name.
     *
     * @return  the scheme-less formatted host
     */
    public String toHostString() {
        // Capacity 6 covers the colon plus up to five port digits, e.g. "host:65535".
        if (this.port != -1) {
            return new StringBuilder(this.hostname.length() + 6)
                    .append(this.hostname)
                    .append(":")
                    .append(Integer.toString(this.port))
                    .toString();
        } else {
            return this.hostname;
        }
    }

    /**
     * Compares this host with an object.
     *
     * @param obj   the object to compare with
     *
     * @return <code>true</code> if the argument is the same host,
     *         <code>false</code>
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj instanceof HttpHost) {
            final HttpHost that = (HttpHost) obj;
            return this.lowerHostname.equals(that.lowerHostname)
                    && this.port == that.port
                    && this.scheme.equals(that.scheme)
                    && (this.address == null ? that.address == null : this.address.equals(that.address));
        } else {
            return false;
        }
    }

    public String toUriString() {
        final StringBuilder buf = new StringBuilder();
        buf.append(this.scheme);
        buf.append("://");
        buf.append(this.hostname);
        if (this.port != -1) {
            buf.append(':');
            buf.append(Integer.toString(this.port));
        }
        return buf.toString();
    }

    /**
     * Obtains the hash code for this host.
     *
     * @return  the hash code
     */
    @Override
    public int hashCode() {
        int hash = 17;
        // Hashes the lower case name so hashes agree with equals for names that differ only in
        // case.
        hash = LangUtils.hashCode(hash, this.lowerHostname);
        hash = LangUtils.hashCode(hash, this.port);
        hash = LangUtils.hashCode(hash, this.scheme);
        // Skipping a null address keeps the hash consistent with equals treating two null
        // addresses as equal.
        if (this.address != null) {
            hash = LangUtils.hashCode(hash, this.address);
        }
        return hash;
    }

    /**
     * Returns the standard text representation of this host.
     * The address is <i>not</i> included into the string.
     *
     * @return  the standard text representation
     */
    @Override
    public String toString() {
        // The address is left out, so two unequal hosts can print the same.
        return toUriString();
    }

}
