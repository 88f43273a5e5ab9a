package unnamed;

/**
 * Data host, that do not have source, but have stored value.
 */
public final class FixedValue<T> extends ValueObservable<T> {

    /**
     * Predefined value constructor.
     */
    public FixedValue(T t) {
        // The value is set once here. There is no source to refresh it.
        setValue(t);
    }
}
