/*
 * Static wrappers over Kotlin's ArraysKt array functions, so Java code can call them directly.
 * Each method makes a single call and returns its result, with no checks of its own.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Extension utilities for Java arrays; each hands on to kotlin.collections.ArraysKt.
 */
public final class ArrayUtilsKt {

    public static char getFirstChar(final char[] array) {
        // Throws NoSuchElementException on an empty array.
        return ArraysKt.first(array);
    }

    public static <T> List<T> asList(final T[] array) {
        return ArraysKt.asList(array);
    }

    public static Set<Integer> intersectIntegers(final int[] source, final Iterable<Integer> other) {
        // The result holds each value present in both inputs, with duplicates collapsed by the
        // set.
        return ArraysKt.intersect(source, other);
    }

    public static IntRange toIntSequence(final int[] array) {
        // Returns the index range from 0 to size minus 1, not the elements; an empty array gives
        // an empty range.
        return ArraysKt.getIndices(array);
    }

    public static boolean containsInt(final int[] array, final int value) {
        return ArraysKt.contains(array, value);
    }

    public static <T> boolean containsElement(final T[] array, final T element) {
        return ArraysKt.contains(array, element);
    }

    public static char[] copyCharRange(final char[] source, final char[] destination, final int startIndex,
                                      final int endIndex, final int destinationOffset) {
        // copyInto takes destination, offset, start and end, with end exclusive. For example,
        // start 1, end 3, offset 0 copies source[1] and source[2] into destination[0] and
        // destination[1].
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
        return destination;
    }

    /**
     * Also returns destination. flags and extra are not used by the copy.
     */
    public static Object[] copyObjectRange(final Object[] source, final Object[] destination, final int startIndex,
                                          final int endIndex, final int destinationOffset,
                                          final int flags, final Object extra) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
        return destination;
    }

    public static <T> int indexOfElement(final T[] array, final T element) {
        // Compares with equals and returns -1 when the element is absent.
        return ArraysKt.indexOf(array, element);
    }

    public static <T> T firstElement(final T[] array) {
        return ArraysKt.first(array);
    }

    public static Integer minInt(final int[] array) {
        // Returns null rather than throwing when the array is empty.
        return ArraysKt.minOrNull(array);
    }

    public static <T> List<T> sortedList(final T[] array, final Comparator<? super T> comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    public static <T> IntRange getIndices(final T[] array) {
        return ArraysKt.getIndices(array);
    }

    public static List<Integer> toIntList(final int[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> T lastElement(final T[] array) {
        // Throws NoSuchElementException on an empty array.
        return ArraysKt.last(array);
    }
}
