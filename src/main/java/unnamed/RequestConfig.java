package unnamed;

import java.net.InetAddress;
import java.util.Collection;

/**
 * Immutable class encapsulating request configuration items.
 */
public class RequestConfig implements Cloneable {

    /**
     * Built from the builder defaults: redirects and relative redirects on, at most 50 redirects,
     * authentication, compression and URI normalization on, all three timeouts -1, and everything
     * else false or null.
     */
    public static final RequestConfig DEFAULT = new Builder().build();

    /**
     * All fields are assigned once, in the constructor. The collections, proxy and address are
     * kept as passed, not copied, so they can be shared with the builder that produced them.
     */
    private final Collection<String> proxyPreferredAuthSchemes;
    private final Collection<String> targetPreferredAuthSchemes;
    private final boolean staleConnectionCheckEnabled;
    private final boolean authenticationEnabled;
    private final InetAddress localAddress;
    private final boolean circularRedirectsAllowed;
    private final int connectionRequestTimeout;
    private final boolean contentCompressionEnabled;
    private final int connectTimeout;
    private final boolean redirectsEnabled;
    private final boolean normalizeUri;
    private final HttpHost proxy;
    private final boolean relativeRedirectsAllowed;
    private final int socketTimeout;
    private final String cookieSpec;
    private final int maxRedirects;
    private final boolean expectContinueEnabled;

    /**
     * This differs from the builder defaults. Redirects and authentication are off, and
     * maxRedirects and all timeouts are 0. Only compression and URI normalization are on.
     */
    protected RequestConfig() {
        this(false, null, null, false, null, false, false,
                false, 0, false, null, null, 0, 0, 0, true, true);
    }

    /**
     * Arguments are positional and many neighbours are booleans or ints, so a swapped pair still
     * compiles. Keep this order in step with build() and the no-arg constructor.
     */
    RequestConfig(final boolean expectContinueEnabled,
                  final HttpHost proxy,
                  final InetAddress localAddress,
                  final boolean staleConnectionCheckEnabled,
                  final String cookieSpec,
                  final boolean redirectsEnabled,
                  final boolean relativeRedirectsAllowed,
                  final boolean circularRedirectsAllowed,
                  final int maxRedirects,
                  final boolean authenticationEnabled,
                  final Collection<String> targetPreferredAuthSchemes,
                  final Collection<String> proxyPreferredAuthSchemes,
                  final int connectionRequestTimeout,
                  final int connectTimeout,
                  final int socketTimeout,
                  final boolean contentCompressionEnabled,
                  final boolean normalizeUri) {
        this.expectContinueEnabled = expectContinueEnabled;
        this.proxy = proxy;
        this.localAddress = localAddress;
        this.staleConnectionCheckEnabled = staleConnectionCheckEnabled;
        this.cookieSpec = cookieSpec;
        this.redirectsEnabled = redirectsEnabled;
        this.relativeRedirectsAllowed = relativeRedirectsAllowed;
        this.circularRedirectsAllowed = circularRedirectsAllowed;
        this.maxRedirects = maxRedirects;
        this.authenticationEnabled = authenticationEnabled;
        this.targetPreferredAuthSchemes = targetPreferredAuthSchemes;
        this.proxyPreferredAuthSchemes = proxyPreferredAuthSchemes;
        this.connectionRequestTimeout = connectionRequestTimeout;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        this.contentCompressionEnabled = contentCompressionEnabled;
        this.normalizeUri = normalizeUri;
    }

    /**
     * Returns a builder filled with every value of the given config, for deriving a changed copy.
     * A null config fails on the first getter call. The deprecated and current compression setters
     * write the same builder field with the same value, so their order does not matter.
     */
    public static Builder copy(final RequestConfig config) {
        return new Builder()
                .setExpectContinueEnabled(config.isExpectContinueEnabled())
                .setProxy(config.getProxy())
                .setLocalAddress(config.getLocalAddress())
                .setStaleConnectionCheckEnabled(config.isStaleConnectionCheckEnabled())
                .setCookieSpec(config.getCookieSpec())
                .setRedirectsEnabled(config.isRedirectsEnabled())
                .setRelativeRedirectsAllowed(config.isRelativeRedirectsAllowed())
                .setCircularRedirectsAllowed(config.isCircularRedirectsAllowed())
                .setMaxRedirects(config.getMaxRedirects())
                .setAuthenticationEnabled(config.isAuthenticationEnabled())
                .setTargetPreferredAuthSchemes(config.getTargetPreferredAuthSchemes())
                .setProxyPreferredAuthSchemes(config.getProxyPreferredAuthSchemes())
                .setConnectionRequestTimeout(config.getConnectionRequestTimeout())
                .setConnectTimeout(config.getConnectTimeout())
                .setSocketTimeout(config.getSocketTimeout())
                .setDecompressionEnabled(config.isDecompressionEnabled())
                .setContentCompressionEnabled(config.isContentCompressionEnabled())
                .setNormalizeUri(config.isNormalizeUri());
    }

    /**
     * Returns the connect timeout.
     */
    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    /**
     * Returns the connection request timeout.
     */
    public int getConnectionRequestTimeout() {
        return this.connectionRequestTimeout;
    }

    /**
     * Returns the name of the cookie specification.
     */
    public String getCookieSpec() {
        return this.cookieSpec;
    }

    /**
     * Shallow copy through Object.clone. The class implements Cloneable, so the declared exception
     * is not thrown here. The copy shares the proxy, address and collections with this instance.
     */
    protected RequestConfig clone() throws CloneNotSupportedException {
        return (RequestConfig) super.clone();
    }

    public InetAddress getLocalAddress() {
        return this.localAddress;
    }

    /**
     * Returns the maximum number of redirects.
     */
    public int getMaxRedirects() {
        return this.maxRedirects;
    }

    /**
     * Returns the proxy host or {@code null} if none is set.
     */
    public HttpHost getProxy() {
        return this.proxy;
    }

    /**
     * Returns the preferred authentication schemes for the proxy host.
     */
    public Collection<String> getProxyPreferredAuthSchemes() {
        return this.proxyPreferredAuthSchemes;
    }

    /**
     * Returns the socket timeout.
     */
    public int getSocketTimeout() {
        return this.socketTimeout;
    }

    /**
     * Returns the preferred authentication schemes for the target host.
     */
    public Collection<String> getTargetPreferredAuthSchemes() {
        return this.targetPreferredAuthSchemes;
    }

    /**
     * This is true when built through the builder and false from the no-arg constructor.
     */
    public boolean isAuthenticationEnabled() {
        return this.authenticationEnabled;
    }

    /**
     * Returns {@code true} if circular redirects are allowed.
     */
    public boolean isCircularRedirectsAllowed() {
        return this.circularRedirectsAllowed;
    }

    /**
     * Returns whether the content compression is enabled.
     */
    public boolean isContentCompressionEnabled() {
        return this.contentCompressionEnabled;
    }

    /**
     * Returns whether the content compression is enabled.
     *
     * @deprecated use {@link #isContentCompressionEnabled()}
     */
    @Deprecated
    public boolean isDecompressionEnabled() {
        // Reads the same field as isContentCompressionEnabled, so the two always agree.
        return this.contentCompressionEnabled;
    }

    /**
     * Returns whether the 'Expect: 100-Continue' handshake is enabled.
     */
    public boolean isExpectContinueEnabled() {
        return this.expectContinueEnabled;
    }

    /**
     * Returns whether the request URI is to be normalized.
     */
    public boolean isNormalizeUri() {
        return this.normalizeUri;
    }

    /**
     * Returns whether redirects are enabled.
     */
    public boolean isRedirectsEnabled() {
        return this.redirectsEnabled;
    }

    /**
     * Returns whether relative redirects are allowed.
     */
    public boolean isRelativeRedirectsAllowed() {
        return this.relativeRedirectsAllowed;
    }

    /**
     * Returns whether the stale connection check is enabled.
     */
    @Deprecated
    public boolean isStaleConnectionCheckEnabled() {
        return this.staleConnectionCheckEnabled;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[")
                .append("expectContinueEnabled=")
                .append(this.expectContinueEnabled)
                .append(", proxy=")
                .append(this.proxy)
                .append(", localAddress=")
                .append(this.localAddress)
                .append(", cookieSpec=")
                .append(this.cookieSpec)
                .append(", redirectsEnabled=")
                .append(this.redirectsEnabled)
                .append(", relativeRedirectsAllowed=")
                .append(this.relativeRedirectsAllowed)
                .append(", maxRedirects=")
                .append(this.maxRedirects)
                .append(", circularRedirectsAllowed=")
                .append(this.circularRedirectsAllowed)
                .append(", authenticationEnabled=")
                .append(this.authenticationEnabled)
                .append(", targetPreferredAuthSchemes=")
                .append(this.targetPreferredAuthSchemes)
                .append(", proxyPreferredAuthSchemes=")
                .append(this.proxyPreferredAuthSchemes)
                .append(", connectionRequestTimeout=")
                .append(this.connectionRequestTimeout)
                .append(", connectTimeout=")
                .append(this.connectTimeout)
                .append(", socketTimeout=")
                .append(this.socketTimeout)
                .append(", contentCompressionEnabled=")
                .append(this.contentCompressionEnabled)
                .append(", normalizeUri=")
                .append(this.normalizeUri)
                .append("]");
        return builder.toString();
    }

    /**
     * Builder for {@link RequestConfig} instances.
     */
    public static class Builder {
        /**
         * Fields without an initializer start as false or null: expect-continue, circular
         * redirects, proxy, local address, cookie spec and both scheme collections.
         */
        private boolean expectContinueEnabled;
        private HttpHost proxy;
        private InetAddress localAddress;
        private boolean staleConnectionCheckEnabled = false;
        private String cookieSpec;
        private boolean redirectsEnabled = true;
        private boolean relativeRedirectsAllowed = true;
        private int maxRedirects = 50;
        private boolean circularRedirectsAllowed;
        private boolean authenticationEnabled = true;
        private Collection<String> targetPreferredAuthSchemes;
        private Collection<String> proxyPreferredAuthSchemes;
        /**
         * The builder checks neither timeouts nor maxRedirects. Whatever value is set, negatives
         * included, reaches the built config unchanged.
         */
        private int connectionRequestTimeout = -1;
        private int connectTimeout = -1;
        private int socketTimeout = -1;
        private boolean normalizeUri = true;
        private boolean contentCompressionEnabled = true;

        /**
         * This constructor is package-private, so code outside this package gets a builder only
         * through RequestConfig.copy.
         */
        Builder() {
        }

        /**
         * Sets the connect timeout.
         * <p>
         * Default: {@code -1}
         * </p>
         */
        public Builder setConnectTimeout(final int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Sets the proxy host, or {@code null} for none.
         */
        public Builder setProxy(final HttpHost proxy) {
            this.proxy = proxy;
            return this;
        }

        /**
         * Sets the name of the cookie specification.
         * <p>
         * Default: {@code null}
         * </p>
         */
        public Builder setCookieSpec(final String cookieSpec) {
            this.cookieSpec = cookieSpec;
            return this;
        }

        /**
         * Determines whether circular redirects should be allowed.
         * <p>
         * Default: {@code false}
         * </p>
         */
        public Builder setCircularRedirectsAllowed(final boolean circularRedirectsAllowed) {
            this.circularRedirectsAllowed = circularRedirectsAllowed;
            return this;
        }

        /**
         * Same as {@link #setContentCompressionEnabled(boolean)}.
         * <p>
         * Default: {@code true}
         * </p>
         */
        @Deprecated
        public Builder setDecompressionEnabled(final boolean contentCompressionEnabled) {
            // Writes the same field as setContentCompressionEnabled, so whichever of the two is
            // called last wins.
            this.contentCompressionEnabled = contentCompressionEnabled;
            return this;
        }

        /**
         * Determines whether the content compression is enabled.
         * <p>
         * Default: {@code true}
         * </p>
         */
        public Builder setContentCompressionEnabled(final boolean contentCompressionEnabled) {
            this.contentCompressionEnabled = contentCompressionEnabled;
            return this;
        }

        /**
         * Enables or disables the 'Expect: 100-Continue' handshake.
         * <p>
         * Default: {@code false}
         * </p>
         */
        public Builder setExpectContinueEnabled(final boolean expectContinueEnabled) {
            this.expectContinueEnabled = expectContinueEnabled;
            return this;
        }

        /**
         * Determines whether the request URI is to be normalized.
         * <p>
         * Default: {@code true}
         * </p>
         */
        public Builder setNormalizeUri(final boolean normalizeUri) {
            this.normalizeUri = normalizeUri;
            return this;
        }

        /**
         * Determines whether redirects are enabled.
         * <p>
         * Default: {@code true}
         * </p>
         */
        public Builder setRedirectsEnabled(final boolean redirectsEnabled) {
            this.redirectsEnabled = redirectsEnabled;
            return this;
        }

        /**
         * Determines whether relative redirects are allowed.
         * <p>
         * Default: {@code true}
         * </p>
         */
        public Builder setRelativeRedirectsAllowed(final boolean relativeRedirectsAllowed) {
            this.relativeRedirectsAllowed = relativeRedirectsAllowed;
            return this;
        }

        /**
         * Determines whether the stale connection check is to be used.
         * <p>
         * Default: {@code false}
         * </p>
         */
        @Deprecated
        public Builder setStaleConnectionCheckEnabled(final boolean staleConnectionCheckEnabled) {
            this.staleConnectionCheckEnabled = staleConnectionCheckEnabled;
            return this;
        }

        /**
         * This is null unless set, and a null argument is stored as given.
         */
        public Builder setLocalAddress(final InetAddress localAddress) {
            this.localAddress = localAddress;
            return this;
        }

        /**
         * Sets the maximum number of redirects.
         * <p>
         * Default: {@code 50}
         * </p>
         */
        public Builder setMaxRedirects(final int maxRedirects) {
            this.maxRedirects = maxRedirects;
            return this;
        }

        /**
         * Determines whether authentication is enabled.
         * <p>
         * Default: {@code true}
         * </p>
         */
        public Builder setAuthenticationEnabled(final boolean authenticationEnabled) {
            this.authenticationEnabled = authenticationEnabled;
            return this;
        }

        /**
         * Sets the preferred authentication schemes for the target host.
         * <p>
         * Default: {@code null}
         * </p>
         */
        public Builder setTargetPreferredAuthSchemes(final Collection<String> targetPreferredAuthSchemes) {
            // The collection is stored by reference, so later changes to it are visible in configs
            // built from this builder.
            this.targetPreferredAuthSchemes = targetPreferredAuthSchemes;
            return this;
        }

        /**
         * Sets the preferred authentication schemes for the proxy host.
         * <p>
         * Default: {@code null}
         * </p>
         */
        public Builder setProxyPreferredAuthSchemes(final Collection<String> proxyPreferredAuthSchemes) {
            // Same as the target schemes: stored by reference, and null when never set.
            this.proxyPreferredAuthSchemes = proxyPreferredAuthSchemes;
            return this;
        }

        /**
         * Sets the connection request timeout.
         * <p>
         * Default: {@code -1}
         * </p>
         */
        public Builder setConnectionRequestTimeout(final int connectionRequestTimeout) {
            this.connectionRequestTimeout = connectionRequestTimeout;
            return this;
        }

        /**
         * Sets the socket timeout.
         * <p>
         * Default: {@code -1}
         * </p>
         */
        public Builder setSocketTimeout(final int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        /**
         * Each call makes a new config from the current values, so one builder can produce several
         * configs. Nothing is validated here.
         */
        public RequestConfig build() {
            return new RequestConfig(
                    expectContinueEnabled,
                    proxy,
                    localAddress,
                    staleConnectionCheckEnabled,
                    cookieSpec,
                    redirectsEnabled,
                    relativeRedirectsAllowed,
                    circularRedirectsAllowed,
                    maxRedirects,
                    authenticationEnabled,
                    targetPreferredAuthSchemes,
                    proxyPreferredAuthSchemes,
                    connectionRequestTimeout,
                    connectTimeout,
                    socketTimeout,
                    contentCompressionEnabled,
                    normalizeUri);
        }

    }
}
