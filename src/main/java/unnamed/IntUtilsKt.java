/*
 * bitMask returns the top bitCount bits, e.g. 0xF0000000 with 4 gives 0xF; toLongValue passes the
 * value and its sign (0 or -1) to XorShiftRandom.
 */
package unnamed;

public final class IntUtilsKt {
    public static final int bitMask(int $this$bitMask, int bitCount) {
        return $this$bitMask >>> 32 - bitCount & -bitCount >> 31;
    }

    public static final BitSource toLongValue(int $this$toLongValue) {
        return new XorShiftRandom($this$toLongValue, $this$toLongValue >> 31);
    }
}
