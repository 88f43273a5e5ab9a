/*
 * A read-only property that can also be called as a function and that exposes a getter observer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface Observable4<R> extends KProperty<R>, Function0<R> {

    Observer<R> observe();

    R get();

    interface Observer<R> extends KProperty.Getter<R>, Function0<R> {
    }
}
