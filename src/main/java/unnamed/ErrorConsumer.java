/*
 * Failure callback for HistorySource's history task: it casts its argument to Exception, checks it
 * is non-null and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ErrorConsumer extends Lambda implements Converter2 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    ErrorConsumer() {
        super(1);
    }

    public Object apply(Object arg) {
        this.onError((Exception)arg);
        return Unit.INSTANCE;
    }

    public final void onError(Exception it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
