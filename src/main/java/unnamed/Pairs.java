/*
 * Creates a Pair from two values given in order.
 */
package unnamed;

public final class Pairs {
    public static final <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
