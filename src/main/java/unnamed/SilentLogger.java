package unnamed;

/**
 * Progress tracker that reports itself disabled and drops every message.
 */
public final class SilentLogger implements ProgressTracker {
    SilentLogger() {
    }

    @Override
    public void log(String str) {
        Intrinsics.b(str, "message");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
