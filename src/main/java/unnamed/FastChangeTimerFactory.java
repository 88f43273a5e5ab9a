/*
 * Zero-argument producer whose shared instance returns a new, independent Timer on every invoke,
 * for use as a lazy initializer.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class FastChangeTimerFactory extends Lambda<Timer> implements Producer<Timer> {

    public static final FastChangeTimerFactory INSTANCE = new FastChangeTimerFactory();

    FastChangeTimerFactory() {
        super(0);
    }

    @Override
    public final Timer invoke() {
        return new Timer();
    }
}
