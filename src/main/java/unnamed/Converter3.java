/*
 * Joins the Lookup and Provider contracts and declares no members of its own.
 */
package unnamed;

public interface Converter3<From, To> extends Lookup<From, To>, Provider<To> {
}
