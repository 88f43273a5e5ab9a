package unnamed;

/**
 * <tt>Path</tt> attribute handler for cookie management.
 */
public class PathCookieHandler implements Labeled {

    /**
     * True when path equals topmostPath or lies under it at a '/' boundary. For example, "/app"
     * matches "/app" and "/app/x" but not "/apps".
     */
    static boolean pathMatches(final String path, final String topmostPath) {
        String normalizedPath = topmostPath;
        // A missing cookie path counts as root, which matches every path.
        if (normalizedPath == null) {
            normalizedPath = "/";
        }
        // A trailing slash is dropped, except for root, so "/app/" behaves like "/app".
        if (normalizedPath.length() > 1 && normalizedPath.endsWith("/")) {
            normalizedPath = normalizedPath.substring(0, normalizedPath.length() - 1);
        }
        if (path.startsWith(normalizedPath)) {
            if (normalizedPath.equals("/")) {
                return true;
            }
            if (path.length() == normalizedPath.length()) {
                return true;
            }
            if (path.charAt(normalizedPath.length()) == '/') {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getLabel() {
        return "path";
    }

    @Override
    public void validate(CookieRecord cookie, TargetHost targetHost) throws ValidationException2 {
        // Do not perform validation
    }

    @Override
    public void populate(SettingsView2 cookie, String value) {
        Args.checkNotNull(cookie, "Cookie");
        // A blank value defaults the path to root.
        cookie.setTitle(StringUtils.isBlank(value) ? "/" : value);
    }

    /**
     * Match cookie {@link CookieRecord#getPath() path} to the given path
     *
     * @param cookie the cookie to match.
     * @param origin the TargetHost matching context.
     * @return {@code true} if the path is OK or {@code false} otherwise.
     */
    @Override
    public boolean match(CookieRecord cookie, TargetHost origin) {
        Args.checkNotNull(cookie, "Cookie");
        Args.checkNotNull(origin, "Cookie origin");
        return pathMatches(origin.getPath(), cookie.getPath());
    }
}
