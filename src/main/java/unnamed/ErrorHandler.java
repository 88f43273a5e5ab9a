/*
 * Singleton one-argument callback that takes an Exception, does nothing with it and returns Unit;
 * apply casts its argument, so any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Converter2 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    ErrorHandler() {
        super(1);
    }

    public final void handleError(final Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing to do here
    }

    @Override
    public Object apply(Object p1) {
        this.handleError((Exception) p1);
        return Unit.INSTANCE;
    }
}
