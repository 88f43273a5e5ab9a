/*
 * Closeable, flushable sink whose write2 takes a Buffer and byte count; close drops IOException,
 * flush keeps it.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface DataSink extends Closeable, Flushable {
  void write2(Buffer source, long byteCount);

  @Override
  void flush() throws IOException;

  BufferSource getBuffer();

  @Override
  void close();
}
