/*
 * Turns an entity holder into a typed result.
 */
package unnamed;

public interface ResultTransformer<T> {

	T transform(EntityHolder entityHolder);
}
