package unnamed;

/**
 * Property that can be read directly or invoked as a zero-argument function.
 */
public interface Observable4<R> extends KProperty<R>, Function0<R> {

    Observer<R> observe();

    R get();

    interface Observer<R> extends KProperty.Getter<R>, Function0<R> {
    }
}
