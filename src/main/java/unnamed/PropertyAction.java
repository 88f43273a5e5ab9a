/*
 * Reads a system property as a PrivilegedAction, returning the given default when the property is
 * not set.
 */
package unnamed;

import java.security.PrivilegedAction;

final class PropertyAction implements PrivilegedAction<Object> {
    private final String name;
    private final String defaultValue;

    PropertyAction(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object run() {
        return System.getProperty(this.name, this.defaultValue);
    }
}
