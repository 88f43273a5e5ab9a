/*
 * A one-argument function from P1 to R that is also a Deferred of R.
 */
package unnamed;

public interface Converter2<P1, R> extends Deferred<R> {
    R apply(P1 resultForThis);
}
