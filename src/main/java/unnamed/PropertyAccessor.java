/*
 * Kotlin property-delegate contract: reads and writes a value given the owner and property
 * metadata.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyAccessor<R, T> {
    T getValue(R thisRef, KProperty<?> property);

    void setValue(R thisRef, KProperty<?> property, T value);
}
