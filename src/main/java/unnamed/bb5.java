package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Kotlin's TuplesKt under the short name the ad adapters use: a = to.
 */
public final class bb5 {
    private bb5() {
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
