package unnamed;

import java.io.Closeable;

/**
 * A stream end that must be closed after use.
 */
public interface ByteSink extends Closeable {
}
