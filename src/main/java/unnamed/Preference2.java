/*
 * An observable value that starts out holding its default. setValue2 emits a new value to
 * observers and getValue2 reads the current one. clearIfEmpty is overridden with an empty body,
 * and the key argument is not stored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Preference2<T> extends ValueObservable<T> {
    public final void setValue2(T value) {
                this.emit(value);
    }
    public Preference2(String key, T defullt) {
       super();
        this.setValue(defullt);
        }
    @Override
    protected void clearIfEmpty() {
        }

    // Default-argument constructor: bit 2 of the mask means the value was omitted
    public Preference2(String key, Object defullt, int mask, DefaultConstructorMarker marker) {
            this(key, (T) ((mask & 2) != 0 ?  null :  defullt));
        }

    public final T getValue2() {
        return this.getValue();
    }
}
