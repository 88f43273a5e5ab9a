package unnamed;

/**
 * A function that takes 2 arguments.
 *
 * @param <P1> the type of parameter 1 of the function
 * @param <P2> the type of parameter 2 of the function
 * @param <R> the type of the return value of the function
 */
public interface Function2<P1, P2, R> extends Deferred<R> {
    /**
     * Invokes the function with the specified arguments.
     *
     * @param p1 parameter 1
     * @param p2 parameter 2
     * @return the return value
     */
     R invoke( P1 p1,  P2 p2);
}
