/*
 * Declares a buffered byte reader that is also a ReadableSource and a ReadableByteChannel. It
 * offers single-value reads in big- and little-endian forms, lines and charset strings,
 * position-based reads and lookups, prefix matching, skipping, and an InputStream view over the
 * same data.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends ReadableSource, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    long indexOfByte(byte b);

    InputStream inputStream();

    boolean matchesAt(long offset, ByteString byteString);

    byte readByte();

    short readShort();

    int readInt();

    int readIntLe();

    long readLongLe();

    short readShortLe();

    /**
     * Fills the whole array or throws EOFException, so callers need no short-read loop.
     */
    void readFully(byte[] bytes) throws EOFException;

    String readLine();

    String readStringIn(Charset charset);

    byte[] readBytesAt(long position);

    ByteString peekSegment(long position);

    String readStringAt(long position);

    void requireBytes(long position);

    void skip(long byteCount);
}
