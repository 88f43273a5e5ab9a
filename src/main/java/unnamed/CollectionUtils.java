/*
 * Collection helpers for sizing and for choosing a container to use in set operations.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

class CollectionUtils extends CollectionUtilsKt2 {
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultValue) {
        Intrinsics.checkParameterIsNotNull(iterable, "$this$collectionSizeOrDefault");
        // Non-collection iterables cannot report a size without iterating, so the caller's default
        // is returned instead.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }

    /**
     * Picks what to run membership tests against: a Set is returned unchanged; any other
     * collection is returned unchanged unless it is an ArrayList of more than two elements and the
     * source is not a collection smaller than two; everything else is copied into a HashSet. For
     * example, an ArrayList of 5 with a 3-element source becomes a HashSet, while a LinkedList of
     * 5 stays as it is.
     */
    public static final <T> Collection<T> convertToSetForSetOperation(Iterable<? extends T> thisIterable, Iterable<? extends T> source) {
        Intrinsics.checkParameterIsNotNull(thisIterable, "$this$convertToSetForSetOperationWith");
        Intrinsics.checkParameterIsNotNull(source, "source");
        if (thisIterable instanceof Set) {
            return (Collection) thisIterable;
        }
        if (thisIterable instanceof Collection) {
            // With fewer than two source elements, there are too few look-ups to justify building
            // a hash set.
            if ((source instanceof Collection) && ((Collection) source).size() < 2) {
                return (Collection) thisIterable;
            }
            if (!isLargeArrayList((Collection) thisIterable)) {
                return (Collection) thisIterable;
            }
        }
        // Reached by non-collection iterables and by large ArrayLists.
        return CollectionsKt.toHashSet(thisIterable);
    }

    private static final <T> boolean isLargeArrayList(Collection<? extends T> collection) {
        // Only ArrayLists larger than two elements are treated as worth hashing.
        return collection.size() > 2 && (collection instanceof ArrayList);
    }
}
