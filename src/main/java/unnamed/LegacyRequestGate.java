/*
 * Deprecated request handler whose isAllowed returns the inherited isAuthRequested answer for the
 * same five arguments; the constructor only forwards the logger.
 */
package unnamed;

/**
 * Delegates the authentication check to the base handler.
 */
@Deprecated
public class LegacyRequestGate extends AuthRequestHandler {

    public LegacyRequestGate(final Logger3 log) {
        super(log);
    }

    public boolean isAllowed(final HttpHost target, final EntityHolder response,
            final AuthStrategy method, final AuthState context, final Document executionContext) {
        return isAuthRequested(target, response, method, context, executionContext);
    }
}
