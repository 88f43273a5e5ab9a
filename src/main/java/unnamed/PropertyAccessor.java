package unnamed;

/**
 * Reads and writes a value held for thisRef; property identifies which member.
 */
public interface PropertyAccessor<R, T> {
    T getValue(R thisRef, cn<?> property);

    void setValue(R thisRef, cn<?> property, T value);
}
