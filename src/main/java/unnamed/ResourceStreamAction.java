/*
 * Opens a named resource as a stream from the given class loader, or from the system class loader
 * when none is given, for use as a privileged action.
 */
package unnamed;

import java.io.InputStream;
import java.security.PrivilegedAction;

final class ResourceStreamAction implements PrivilegedAction<InputStream> {
    private final ClassLoader loader;
    private final String resourceName;

    ResourceStreamAction(ClassLoader loader, String resourceName) {
        this.loader = loader;
        this.resourceName = resourceName;
    }

    @Override
    public InputStream run() {
        InputStream stream;
        if (loader != null) {
            stream = loader.getResourceAsStream(resourceName);
        } else {
            stream = ClassLoader.getSystemResourceAsStream(resourceName);
        }

        // Null when the resource is not found.
        return stream;
    }
}
