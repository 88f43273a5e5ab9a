/*
 * Declares a closeable source that reads into a Buffer and exposes a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount) ;
    @Override
    void close() throws IOException;
    BufferSource timeout();
}
