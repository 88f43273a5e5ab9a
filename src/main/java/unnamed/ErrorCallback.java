/*
 * Shared one-argument error callback: apply casts its argument to Exception, runs onError's
 * parameter check, and returns Unit with no further work.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ErrorCallback extends Lambda implements Converter2 {
    public static final ErrorCallback INSTANCE = new ErrorCallback();

    ErrorCallback() {
        super(1);
    }

    @Override
    public Object apply(Object value) {
        onError((Exception) value);
        return Unit.INSTANCE;
    }

    public final void onError(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
