package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless error callback; errors passed to it are dropped without logging.
 */
final class IgnoreErrorCallback extends Lambda implements Function1<Exception, Unit> {

    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    IgnoreErrorCallback() {
        super(1);
    }

    public final void onError(Exception it) {
        // Errors are ignored here.
    }

    @Override
    public Unit invoke(Exception e) {
        onError(e);
        return Unit.INSTANCE;
    }
}
