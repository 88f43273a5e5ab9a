/*
 * Passes close and flush through to its channel; the channel must be set first, or a
 * NullPointerException follows.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class SinkWrapper implements Closeable, Flushable {
    Channel channel;

    @Override
    public void close() throws IOException {
        this.channel.close();
    }

    @Override
    public void flush() throws IOException {
        this.channel.flush();
    }
}
