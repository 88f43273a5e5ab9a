/*
 * A privileged action that finds every resource with the given name. It asks the given class
 * loader, or the system class loader when none is given, and returns the resulting URL enumeration
 * as a plain Object.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.Enumeration;

final class ResourceLookupAction implements PrivilegedAction {
    private final ClassLoader loader;
    private final String resourceName;

    ResourceLookupAction(ClassLoader loader, String resourceName) {
        this.loader = loader;
        this.resourceName = resourceName;
    }

    @Override
    public Object run() {
        Enumeration<URL> enumeration = null;
        try {
            if (this.loader != null) {
                // With a loader the result returns here directly; only the system lookup falls
                // through to the end.
                return this.loader.getResources(resourceName);
            }
            enumeration = ClassLoader.getSystemResources(resourceName);
        } catch (IOException e) {
            if (LogFactory.isDiagnosticsEnabled()) {
                LogFactory.access$1900(new StringBuffer().append("Exception while trying to find configuration file ").append(this.resourceName).append(":").append(e.getMessage()).toString());
            }
            return null;
        } catch (NoSuchMethodError e2) {
        }
        return enumeration;
    }
}
