/*
 * Shared single instance that wraps input streams in a ZlibHeaderInputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamWrapperFactory implements InputStreamWrapper {

    private static final StreamWrapperFactory instance = new StreamWrapperFactory();

    public static StreamWrapperFactory getInstance() {
        return instance;
    }

    @Override
    public InputStream wrap(InputStream inputStream) throws IOException {
        // Each call makes a new wrapper around the given stream.
        return new ZlibHeaderInputStream(inputStream);
    }
}
