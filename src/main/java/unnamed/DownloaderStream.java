/*
 * Holds an InputStream until it is closed; after that, getStream throws IllegalStateException and
 * further close calls do nothing.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

public class DownloaderStream<R> implements Closeable {

    private final InputStream stream;
    private boolean closed;

    public DownloaderStream(R source, InputStream is) {
        stream = is;
        closed = false;
    }

    private void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("This downloader is already closed.");
        }
    }

    public InputStream getStream() {
        checkNotClosed();
        return stream;
    }

    @Override
    public void close() {
        if (!closed) {
            // The closed flag is set only after t3.a returns, so if it throws, a later close tries
            // again.
            t3.a((Closeable) stream);
            closed = true;
        }
    }
}
