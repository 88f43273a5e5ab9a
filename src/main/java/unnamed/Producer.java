package unnamed;

/**
 * Function taking no arguments and returning R.
 */
public interface Producer<R> extends Function<R> {
   R invoke();
}
