/*
 * Describes a host, port, realm and scheme that a set of credentials applies to, and scores how
 * well two such scopes fit each other. The constructors normalise their inputs: the host is
 * lower-cased, the scheme is upper-cased, any negative port becomes -1, and null stays as the ANY_
 * wildcard. match compares two scopes field by field and either returns a weighted score or
 * returns -1 on a hard conflict. equals and hashCode use the same four fields, and both leave out
 * the HttpHost.
 */
package unnamed;

import java.util.Locale;

/**
 * This class represents a scope for which authentication is valid.
 */
public class AuthScope {

    /**
     * The {@code null} value represents any host.
     */
    public static final String ANY_HOST = null;

    /**
     * The {@code null} value represents any realm.
     */
    public static final String ANY_REALM = null;

    /**
     * The {@code null} value represents any authentication scheme.
     */
    public static final String ANY_SCHEME = null;

    static {
        new AuthScope(ANY_HOST, -1, ANY_REALM, ANY_SCHEME);
    }

    /**
     * Lower-cased with Locale.ROOT, so "Example.COM" and "example.com" give equal scopes; null
     * means any host.
     */
    private final String hostName;
    private final HttpHost httpHost;
    /**
     * Always -1 or a non-negative port, and -1 acts as the wildcard in match.
     */
    private final int port;
    private final String realm;
    private final String authScheme;

    public AuthScope(final HttpHost host) {
        this(host, ANY_REALM, ANY_SCHEME);
    }

    public AuthScope(final HttpHost host, final String realm, final String authScheme) {
        super();
        Args.notNull(host, "Host");
        this.hostName = host.getHostname().toLowerCase(Locale.ROOT);
        // A host whose getPort() is below zero has no explicit port, so this scope matches any
        // port.
        this.port = host.getPort() < 0 ? -1 : host.getPort();
        this.realm = realm == null ? ANY_REALM : realm;
        // The realm is stored as given, so realms compare case-sensitively while schemes do not.
        this.authScheme = authScheme == null ? ANY_SCHEME : authScheme.toUpperCase(Locale.ROOT);
        this.httpHost = host;
    }

    public AuthScope(final String hostName, final int port) {
        this(hostName, port, ANY_REALM, ANY_SCHEME);
    }

    public AuthScope(final String hostName, final int port, final String realm, final String authScheme) {
        super();
        this.hostName = hostName == null ? ANY_HOST : hostName.toLowerCase(Locale.ROOT);
        // Negative ports all become -1, so -1, -8 and -80 all give the same scope.
        this.port = port < 0 ? -1 : port;
        this.realm = realm == null ? ANY_REALM : realm;
        this.authScheme = authScheme == null ? ANY_SCHEME : authScheme.toUpperCase(Locale.ROOT);
        this.httpHost = null;
    }

    /**
     * The weights are scheme 1, realm 2, port 4 and host 8, so a host match outweighs the other
     * three together (1+2+4 = 7 < 8). A field adds its weight only when the values are equal. A
     * field that differs returns -1, unless either side holds the wildcard, in which case it adds
     * nothing. For example, if objectsEqual accepts the equal schemes, realms and hosts, then
     * BASIC/"r"/port -1/"a" against BASIC/"r"/port 443/"a" scores 1+2+0+8 = 11.
     */
    public int match(final AuthScope that) {
        int factor = 0;
        if (HashUtils.objectsEqual(this.authScheme, that.authScheme)) {
            factor++;
        } else if (this.authScheme != ANY_SCHEME && that.authScheme != ANY_SCHEME) {
            return -1;
        }
        if (HashUtils.objectsEqual(this.realm, that.realm)) {
            factor += 2;
        } else if (this.realm != ANY_REALM && that.realm != ANY_REALM) {
            return -1;
        }
        // Ports are compared as ints, and -1 on either side is the wildcard.
        if (this.port == that.port) {
            factor += 4;
        } else if (this.port != -1 && that.port != -1) {
            return -1;
        }
        if (HashUtils.objectsEqual(this.hostName, that.hostName)) {
            factor += 8;
        } else if (this.hostName != ANY_HOST && that.hostName != ANY_HOST) {
            return -1;
        }
        return factor;
    }

    public String getHostName() {
        return this.hostName;
    }

    /**
     * May return {@code null} if this {@link AuthScope} was not created from a {@link HttpHost}.
     */
    public HttpHost getHttpHost() {
        return this.httpHost;
    }

    public int getPort() {
        return this.port;
    }

    public String getAuthScheme() {
        return this.authScheme;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthScope)) {
            return super.equals(o);
        }
        final AuthScope that = (AuthScope) o;
        // The HttpHost is not compared, so a scope built from an HttpHost can equal one built from
        // the same host name and port.
        return HashUtils.objectsEqual(this.hostName, that.hostName)
                && this.port == that.port
                && HashUtils.objectsEqual(this.realm, that.realm)
                && HashUtils.objectsEqual(this.authScheme, that.authScheme);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal scopes hash alike.
        int hash = 17;
        hash = HashUtils.combineWithObject(hash, this.hostName);
        hash = HashUtils.combine(hash, this.port);
        hash = HashUtils.combineWithObject(hash, this.realm);
        hash = HashUtils.combineWithObject(hash, this.authScheme);
        return hash;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        if (this.authScheme != null) {
            buffer.append(this.authScheme.toUpperCase(Locale.ROOT));
            buffer.append(' ');
        }
        if (this.realm != null) {
            buffer.append('\'');
            buffer.append(this.realm);
            buffer.append('\'');
        } else {
            buffer.append("<any realm>");
        }
        if (this.hostName != null) {
            buffer.append('@');
            buffer.append(this.hostName);
            // Only a real port is printed, so "BASIC 'r'@host" is shown without ":-1".
            if (this.port >= 0) {
                buffer.append(':');
                buffer.append(this.port);
            }
        }
        return buffer.toString();
    }
}
