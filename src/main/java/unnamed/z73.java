package unnamed;

/**
 * Kotlin's null checks under the short name the ad adapters use: i = checkNotNullParameter,
 * h = checkNotNullExpressionValue.
 */
public final class z73 {
    private z73() {
    }

    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
