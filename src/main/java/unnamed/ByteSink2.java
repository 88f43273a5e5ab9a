/*
 * Declares a byte sink over a buffer that is also a writable NIO channel; each write method
 * returns the sink, so calls can be chained.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ByteSink2 extends DataSink, WritableByteChannel {

    ByteSink2 emit();

    Buffer buffer();

    ByteSink2 write(byte[] source);

    ByteSink2 write(byte[] source, int offset, int byteCount);

    ByteSink2 writeUtf8(String string);

    ByteSink2 writeByte(int b);

    ByteSink2 writeShort(int s);

    ByteSink2 writeInt(int i);

    ByteSink2 writeLong(long v);

    @Override
    void flush() throws IOException;
}
