/*
 * Pairs the EntityHolder contract with Closeable so holders can be closed after use.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableStream extends EntityHolder, Closeable {
}
