/*
 * Static factory that returns a new DefaultService, typed as Service, on each call.
 */
package unnamed;

public class DefaultFactory {
    public static Service create() {
        return new DefaultService();
    }
}
