/*
 * ProgressTracker that discards every message and always reports not ready. SongLoader passes one
 * when checking an import.
 */
package unnamed;

public final class SilentLogger implements ProgressTracker {
    SilentLogger() {
    }

    @Override
    public void onEvent(String str) {
        Intrinsics.b(str, "message");
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
