/*
 * Declares a hook that wraps one input stream in another and may fail with IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamWrapper {
    InputStream wrap(InputStream inputStream) throws IOException;
}
