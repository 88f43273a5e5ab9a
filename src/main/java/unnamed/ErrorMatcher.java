/*
 * Two predicates: one tests an entity holder, the other tests a throwable.
 */
package unnamed;

public interface ErrorMatcher {
   boolean acceptsEntity(EntityHolder entity);

   boolean acceptsError(Throwable error);
}
