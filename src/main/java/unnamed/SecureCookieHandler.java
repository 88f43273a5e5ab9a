/*
 * Handler for the "secure" cookie attribute: parse marks the target enabled, and accept rejects a
 * cookie only when it is secure but its origin is not.
 */
package unnamed;

/**
 * "Secure" cookie handler.
 */
public class SecureCookieHandler extends PassthroughInterceptor implements Labeled {
    @Override
    public String getLabel() {
        return "secure";
    }

    @Override
    public void parse(final SettingsView2 cookie, final String value) {
        Args.notNull(cookie, "Cookie");
        cookie.setEnabled(true);
    }

    @Override
    public boolean accept(final CookieRecord cookie, final CookieOrigin origin) {
        Args.notNull(cookie, "Cookie");
        Args.notNull(origin, "Cookie origin");
        // Only accept 'secure' cookies from secure hosts
        return !cookie.isSecure() || origin.isSecure();
    }

}
