package unnamed;

import java.io.IOException;

public interface AssetStream extends ByteSink {

    boolean consume(ByteWriter fun) throws IOException;


    /**
     * Reads a single byte from this stream.
     */
    int read() throws IOException;

    /**
     * Reads at most {@code len} bytes from this stream and stores them in byte array
     * {@code b} starting at {@code off}.
     */
    public int read(byte[] b, int off, int len);

}
