/*
 * Declares an empty generic marker interface parameterized by a result type R.
 */
package unnamed;

public interface Deferred<R> {
}
