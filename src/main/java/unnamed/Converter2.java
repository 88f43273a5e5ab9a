package unnamed;

/**
 * A one-argument function from P1 to R.
 */
public interface Converter2<P1, R> extends FunctionType<R> {
    R apply(P1 resultForThis);
}
