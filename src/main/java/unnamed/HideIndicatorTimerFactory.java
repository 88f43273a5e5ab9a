/*
 * Zero-argument producer whose shared instance returns a new, independent Timer on every invoke,
 * for use as a lazy initializer.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class HideIndicatorTimerFactory extends Lambda<Timer> implements Producer<Timer> {

    public static final HideIndicatorTimerFactory INSTANCE = new HideIndicatorTimerFactory();

    HideIndicatorTimerFactory() {
        super(0);
    }

    @Override
    public final Timer invoke() {
        return new Timer();
    }
}
