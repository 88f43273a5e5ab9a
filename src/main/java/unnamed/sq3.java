package unnamed;

import kotlin.math.MathKt;

/**
 * Kotlin's MathKt under the short name the ad adapters use: c = roundToInt.
 */
public final class sq3 {
    private sq3() {
    }

    public static int c(float value) {
        return MathKt.roundToInt(value);
    }
}
