/*
 * An Invocable that has a name and a variadic invoke returning R.
 */
package unnamed;

public interface NamedCallable<R> extends Invocable {
    R invoke(Object... args);

    String getName();
}
