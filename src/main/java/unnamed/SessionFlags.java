/*
 * Keeps process-wide flags in one shared instance, reached through INSTANCE because the
 * constructor is private. Their values start false and last until the process ends.
 */
package unnamed;

/**
 * Flags that last as long as the app's process: whether the news check was started in this
 * session, or is kept off for it.
 */
public final class SessionFlags {
    public static final SessionFlags INSTANCE = new SessionFlags();

    private boolean newsCheckStarted;
    private boolean newsCheckSuppressed;

    private SessionFlags() {
    }

    public final boolean isNewsCheckStarted() {
        return newsCheckStarted;
    }

    public final void setNewsCheckStarted(boolean started) {
        newsCheckStarted = started;
    }

    public final boolean isNewsCheckSuppressed() {
        return newsCheckSuppressed;
    }
}
