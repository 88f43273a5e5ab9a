/*
 * Resolves an object from an interceptor context; the result type is unconstrained.
 */
package unnamed;

public interface Resolver {
    public Object resolve(InterceptorContext source);
}
