/*
 * Caps a stack trace at maxElements by keeping its top and bottom frames and dropping the middle.
 */
package unnamed;

class StackTraceTrimmer implements StackTraceFilter {

    private final int maxElements;

    public StackTraceTrimmer(final int maxElements) {
        this.maxElements = maxElements;
    }

    public StackTraceElement[] filterStackTrace(final StackTraceElement[] elements) {
        // A trace that is short enough comes back as the same array, not a copy.
        if (elements.length <= maxElements) {
            return elements;
        }
        // The top gets the larger share when the cap is odd: with maxElements 5 and 8 frames,
        // frames 0 to 2 and 6 to 7 are kept.
        final int healthy = maxElements / 2;
        final int toTake = maxElements - healthy;

        final StackTraceElement[] newElements = new StackTraceElement[maxElements];
        System.arraycopy(elements, 0, newElements, 0, toTake);
        System.arraycopy(elements, elements.length - healthy, newElements, toTake,
                healthy);
        return newElements;
    }

}
