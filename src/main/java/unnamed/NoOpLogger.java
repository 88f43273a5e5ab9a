/*
 * A logger that discards every message; only the level argument is checked.
 */
package unnamed;

public final class NoOpLogger implements LogTag {
    @Override
    public void log(LogTag.LogLevel level, String message) {
        Intrinsics.checkNotNullParameter(level, "level");
    }
}
