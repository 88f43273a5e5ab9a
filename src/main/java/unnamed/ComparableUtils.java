/*
 * Exposes a static generic comparison of two Comparable values that defers to
 * BaseRecord.compareValues.
 */
package unnamed;

public final class ComparableUtils extends ListsHelper {

    public static <T extends Comparable<?>> int compare(T a, T b) {
        return BaseRecord.compareValues(a, b);
    }
}
