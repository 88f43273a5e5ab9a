/*
 * Single-method predicate that decides whether an item is accepted under an interceptor context.
 */
package unnamed;

public interface ItemFilter {
    boolean accept(EntityHolder item, InterceptorContext context);
}
