package unnamed;

/**
 * Kotlin's DefaultConstructorMarker under the short name the ad adapters use.
 */
public final class t40 {
    private t40() {
    }
}
