/*
 * Shared, stateless one-argument callback that takes an Exception, does nothing with it and
 * returns Unit, so it serves as an error handler that discards failures.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class IgnoreErrorCallback extends Lambda implements Converter2<Exception, Unit> {

    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    IgnoreErrorCallback() {
        super(1);
    }

    public final void onError(Exception it) {
        // Errors are ignored here.
    }

    @Override
    public Unit apply(Exception e) {
        onError(e);
        return Unit.INSTANCE;
    }
}
