/*
 * Singleton one-argument callback that casts its input to a raw Pair, so the element types go
 * unchecked, and returns Unit after discarding it; UserSource uses it for success.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class IgnoreSuccess extends Lambda implements Converter2 {
    public static final IgnoreSuccess INSTANCE = new IgnoreSuccess();

    IgnoreSuccess() {
        super(1);
    }

    @Override
    public Object apply(Object p) {
        consume((Pair) p);
        return Unit.INSTANCE;
    }

    public final void consume(Pair<? extends List<SongAuthorEntry>, String> it) {
        Intrinsics.b(it, "it");
    }
}
