/*
 * Computes the last element reached by an integer progression from start toward end with a
 * non-zero step.
 */
package unnamed;

public final class ProgressionUtilKt {
    private static final int mod(int a, int b) {
        int result = a % b;
        // Keeps the remainder non-negative for a positive b: mod(-7, 3) gives 2 where -7 % 3 gives
        // -1.
        return result < 0 ? result + b : result;
    }

    private static final int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // For start 0, end 10, step 3: differenceModulo(10, 0, 3) is 1, so the last element is
            // 9, the end of 0, 3, 6, 9.
            return start >= end ? end : end - ProgressionUtilKt.differenceModulo(end, start, step);
        }
        if (step < 0) {
            // For start 10, end 1, step -4: differenceModulo(10, 1, 4) is 1, so the last element
            // is 2, the end of 10, 6, 2.
            return start <= end ? end : end + ProgressionUtilKt.differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
