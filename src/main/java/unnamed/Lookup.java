/*
 * A property that is also a one-argument function: get maps a receiver to its value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface Lookup<T, R> extends KProperty<R>, Function1<T, R> {

    public interface Builder<T, R> extends KProperty.Getter<R>, Function1<T, R> {
    }

    R get(T t);

    Builder<T, R> toBuilder();
}
