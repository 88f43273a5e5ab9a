/*
 * Abstraction over a named resource that opens as a stream and carries tags.
 */
package unnamed;

import java.io.InputStream;

public interface AssetSource {

    String getName();

    InputStream openStream();

    String[] getTags();
}
