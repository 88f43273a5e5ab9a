/*
 * Opens a named source within an interceptor context, yielding an EntityHolder.
 */
package unnamed;

public interface Opener {
    public EntityHolder open(NamedSource file, InterceptorContext source);
}
