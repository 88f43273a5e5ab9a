/*
 * Success callback shared through INSTANCE: apply casts its argument to the Pair of author entries
 * and text, hands it to ignoreResult, which does nothing beyond the Intrinsics.b call, and returns
 * Unit.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback that ignores the loaded result.
 */
final class SuccessIgnorer extends Lambda implements Converter2 {

    public static final SuccessIgnorer INSTANCE = new SuccessIgnorer();

    SuccessIgnorer() {
        super(1);
    }

    @Override
    public Object apply(Object it) {
        ignoreResult((Pair) it);
        return Unit.INSTANCE;
    }

    public final void ignoreResult(Pair<? extends List<SongAuthorEntry>, String> it) {
        Intrinsics.b(it, "it");
    }
}
