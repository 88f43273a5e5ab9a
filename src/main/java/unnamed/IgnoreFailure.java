/*
 * Singleton one-argument callback that casts its input to Exception and returns Unit, discarding
 * the value; UserSource passes it as its failure handler.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class IgnoreFailure extends Lambda implements Converter2 {
    public static final IgnoreFailure INSTANCE = new IgnoreFailure();

    IgnoreFailure() {
        super(1);
    }

    @Override
    public Object apply(Object p) {
        consume((Exception) p);
        return Unit.INSTANCE;
    }

    public final void consume(Exception it) {
        Intrinsics.b(it, "it");
    }
}
