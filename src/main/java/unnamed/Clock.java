/*
 * The int forms divide the millisecond clock by 1000 and truncate: 1,700,000,999 ms gives
 * 1,700,000 s. nowSeconds and currentUnixSeconds return now(), and nowMillis equals
 * currentTimeMillis.
 */
package unnamed;

/**
 * Wall-clock time: whole seconds since the epoch as int (dates kept in the settings), or
 * milliseconds as long.
 */
public final class Clock {
    private Clock() {
    }

    public static int now() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static int nowSeconds() {
        return now();
    }

    public static int currentUnixSeconds() {
        return now();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}
