/*
 * Failure callback shared through INSTANCE: apply casts its argument to Exception, hands it to
 * ignoreError, which does nothing beyond the Intrinsics.b call, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Error callback that ignores the failure.
 */
final class ErrorIgnorer extends Lambda implements Converter2 {

    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);
    }

    @Override
    public Object apply(Object it) {
        ignoreError((Exception) it);
        return Unit.INSTANCE;
    }

    public final void ignoreError(Exception it) {
        Intrinsics.b(it, "it");
    }
}
