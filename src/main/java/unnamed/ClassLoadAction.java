/*
 * Wraps a class-loading request as a PrivilegedAction, holding the class name and loader until run
 * passes them to ClassLoaders.load.
 */
package unnamed;

import java.security.PrivilegedAction;

final class ClassLoadAction implements PrivilegedAction {

    private final String name;
    private final ClassLoader loader;

    ClassLoadAction(String name, ClassLoader loader) {
        this.name = name;
        this.loader = loader;
    }

    /**
     * Load the class.
     */
    @Override
    public Object run() {
        return ClassLoaders.load(this.name, this.loader);
    }
}
