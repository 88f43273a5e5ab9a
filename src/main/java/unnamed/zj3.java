package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's MapsKt under the short name the ad adapters use: f = mapOf.
 */
public final class zj3 {
    private zj3() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> f(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
