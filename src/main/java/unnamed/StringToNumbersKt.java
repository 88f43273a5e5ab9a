/*
 * Parses strings to Integer or Long in a given radix. It returns null instead of throwing for
 * empty input, a lone sign, an invalid digit or an out-of-range value. The one-argument forms use
 * radix 10. Both parsers build the value as a negative number and negate it at the end unless a
 * minus sign was read.
 */
package unnamed;

class StringToNumbersKt extends Parser {
    public static Integer toIntOrNull(String $this$toIntOrNull) {
        Intrinsics.b($this$toIntOrNull, "$this$toIntOrNull");
        return toIntOrNull($this$toIntOrNull, 10);
    }

    public static final Integer toIntOrNull(String $this$toIntOrNull, int radix) {
        Intrinsics.b($this$toIntOrNull, "$this$toIntOrNull");
        RangeChecks.requireValid(radix);
        int length = $this$toIntOrNull.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = $this$toIntOrNull.charAt(0);
        // The bound is -Integer.MAX_VALUE for positive input. A leading minus widens it to
        // Integer.MIN_VALUE, which has no positive int counterpart.
        int limit = -2147483647;
        int i = 1;
        boolean isNegative;
        // A character below '0' is accepted only as '+' or '-' and is then skipped. Any other such
        // character returns null, and a sign on its own is rejected.
        if (firstChar < '0') {
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                if (firstChar != '+') {
                    return null;
                }
                isNegative = false;
            }
        } else {
            isNegative = false;
            i = 0;
        }
        // The value is accumulated as a negative number so that the minimum value fits.
        int limitForMaxRadix = -59652323;
        for (; i < length; i++) {
            int digit = CharUtils.digitOf($this$toIntOrNull.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            // The starting bound is only a coarse check. The first time the value passes it, the
            // bound is replaced by the exact limit / radix, and passing that bound means the next
            // multiply would overflow.
            if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -59652323) {
                    return null;
                }
                limitForMaxRadix = limit / radix;
                if (result < limitForMaxRadix) {
                    return null;
                }
            }
            int scaled = result * radix;
            // "2147483648" ends with scaled -2147483640, which is below -2147483647 + 8, so it
            // returns null. "-2147483648" passes because its limit is Integer.MIN_VALUE.
            if (scaled < limit + digit) {
                return null;
            }
            result = scaled - digit;
        }
        // "-12" builds 0, -1, -12 and is returned as is, while "12" ends at -12 and is negated.
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static Long toLongOrNull(String $this$toLongOrNull) {
        Intrinsics.b($this$toLongOrNull, "$this$toLongOrNull");
        return toLongOrNull($this$toLongOrNull, 10);
    }

    public static final Long toLongOrNull(String $this$toLongOrNull, int radix) {
        Intrinsics.b($this$toLongOrNull, "$this$toLongOrNull");
        RangeChecks.requireValid(radix);
        int length = $this$toLongOrNull.length();
        if (length == 0) {
            return null;
        }
        boolean isNegative = false;
        char firstChar = $this$toLongOrNull.charAt(0);
        // Same scheme with long bounds: -Long.MAX_VALUE normally, Long.MIN_VALUE after a minus
        // sign.
        long limit = -9223372036854775807L;
        int i = 1;
        if (firstChar < '0') {
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Long.MIN_VALUE;
                isNegative = true;
            } else if (firstChar != '+') {
                return null;
            }
        } else {
            i = 0;
        }
        // The value is accumulated as a negative number so that the minimum value fits.
        long result = 0L;
        long limitForMaxRadix = -256204778801521550L;
        for (; i < length; i++) {
            int digit = CharUtils.digitOf($this$toLongOrNull.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -256204778801521550L) {
                    return null;
                }
                limitForMaxRadix = limit / radix;
                if (result < limitForMaxRadix) {
                    return null;
                }
            }
            long scaled = result * radix;
            long digitValue = digit;
            if (scaled < limit + digitValue) {
                return null;
            }
            result = scaled - digitValue;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}
