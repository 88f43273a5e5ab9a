/*
 * A closable HTTP connection that can report whether it is open or stale, set a timeout and shut
 * down.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface HttpConnection extends Closeable {
    @Override
    void close();

    boolean isOpen();

    boolean isStale();

    void setSocketTimeout(int timeout);

    void shutdown() throws IOException;
}
