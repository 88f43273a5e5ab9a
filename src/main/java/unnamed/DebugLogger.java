/*
 * Sends each message to a ConsoleLogger, choosing the method by level. A one-argument log always
 * uses the debug level. The delegate is created with the logger and never replaced.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class DebugLogger extends LineFormatter {

    private final ConsoleLogger delegate = new ConsoleLogger();

    @Override
    public void log(LogTag.LogLevel level, String message) {
        Intrinsics.checkNotNullParameter(level, "level");
        // Each of the four levels maps to the delegate method of the same severity. The default
        // branch throws, so a new level must be added here.
        switch (level) {
            case D:
                this.delegate.debug(message);
                return;
            case I:
                this.delegate.info(message);
                return;
            case W:
                this.delegate.warn(message);
                return;
            case E:
                this.delegate.error(message);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * It passes D to the two-argument log, so the message always reaches the delegate's debug.
     */
    public final void log(String message) {
        log(LogTag.LogLevel.D, message);
    }
}
