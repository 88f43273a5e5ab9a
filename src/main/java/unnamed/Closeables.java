/*
 * Closes a resource without losing an earlier error. With no pending throwable, a failure from
 * close propagates; otherwise it is attached to the pending one as suppressed. A null closeable is
 * ignored.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    public static final void closeWithSuppressed(Closeable closeable, Throwable thrown) throws IOException {
        if (closeable != null) {
            if (thrown == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable suppressed) {
                thrown.addSuppressed(suppressed);
            }
        }
    }
}
