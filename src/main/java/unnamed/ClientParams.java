package unnamed;

/**
 * Reads client parameters from {@link HttpParams}.
 */
@Deprecated
public class ClientParams {
    /**
     * Returns the connection manager timeout, falling back to the default
     * timeout of the parameters when none is set.
     */
    public static long getConnectionManagerTimeout(final HttpParams params) {
        // Null parameters are rejected before any lookup.
        Args.requireNotNull(params, "HTTP parameters");
        // The value must have been stored as a Long; any other type fails here with a
        // ClassCastException. When the value is absent, the default timeout of the same parameters
        // is used.
        final Long timeout = (Long) params.getParameter("http.conn-manager.timeout");
        if (timeout != null) {
            return timeout.longValue();
        }
        return ConnectionDefaults.getDefaultTimeout(params);
    }

    /**
     * Returns whether authentication should be handled automatically.
     * <p>
     * Default value is {@code true}
     * </p>
     */
    public static boolean isHandleAuthentication(final HttpParams params) {
        Args.requireNotNull(params, "HTTP parameters");
        return params.getBooleanParameter("http.protocol.handle-authentication", true);
    }

    /**
     * Returns whether redirects should be handled automatically.
     * <p>
     * Default value is {@code true}
     * </p>
     */
    public static boolean isHandleRedirects(final HttpParams params) {
        Args.requireNotNull(params, "HTTP parameters");
        return params.getBooleanParameter("http.protocol.handle-redirects", true);
    }

}
