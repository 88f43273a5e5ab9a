package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Extension utilities for Java arrays.
 */
public final class ArrayUtilsKt extends ArraysBase {

    public static char getFirstChar(final char[] array) {
        return ArraysBase.getFirstChar(array);
    }

    public static <T> List<T> asList(final T[] array) {
        return ArraysJvm.asList(array);
    }

    public static Set<Integer> intersectIntegers(final int[] source, final Iterable<Integer> other) {
        return ArraysBase.intersectIntegers(source, other);
    }

    public static IntRange toIntSequence(final int[] array) {
        return ArraysBase.toIntSequence(array);
    }

    public static boolean containsInt(final int[] array, final int value) {
        return ArraysBase.containsInt(array, value);
    }

    public static <T> boolean containsElement(final T[] array, final T element) {
        return ArraysBase.containsElement(array, element);
    }

    /**
     * Returns the same destination array it was given, after the copy, so calls can be chained.
     */
    public static char[] copyCharRange(final char[] source, final char[] destination, final int startIndex,
                                      final int endIndex, final int destinationOffset) {
        ArraysJvm.copyCharRange(source, destination, startIndex, endIndex, destinationOffset);
        return destination;
    }

    /**
     * Also returns destination. flags and extra are passed through to ArraysJvm unchanged.
     */
    public static Object[] copyObjectRange(final Object[] source, final Object[] destination, final int startIndex,
                                          final int endIndex, final int destinationOffset,
                                          final int flags, final Object extra) {
        ArraysJvm.copyObjectRange(source, destination, startIndex, endIndex, destinationOffset, flags, extra);
        return destination;
    }

    public static <T> int indexOfElement(final T[] array, final T element) {
        return ArraysBase.indexOfElement(array, element);
    }

    public static <T> T firstElement(final T[] array) {
        return ArraysBase.firstElement(array);
    }

    public static Integer minInt(final int[] array) {
        return ArraysBase.minInt(array);
    }

    public static <T> List<T> sortedList(final T[] array, final Comparator<? super T> comparator) {
        return ArraysBase.sortedList(array, comparator);
    }

    public static <T> IntRange getIndices(final T[] array) {
        return ArraysBase.getIndices(array);
    }

    public static List<Integer> toIntList(final int[] array) {
        return ArraysBase.toIntList(array);
    }

    public static <T> T lastElement(final T[] array) {
        return ArraysBase.lastElement(array);
    }
}
