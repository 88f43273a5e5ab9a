package unnamed;

class StackTraceFilterChain implements StackTraceFilter {
    private final int maxFrames;
    private final StackTraceFilter[] filters;
    private final StackTraceTrimmer trimmer;

    public StackTraceFilterChain(final int maxFrames, final StackTraceFilter... filters) {
        this.maxFrames = maxFrames;
        this.filters = filters;
        this.trimmer = new StackTraceTrimmer(maxFrames);
    }

    @Override
    public StackTraceElement[] filterStackTrace(final StackTraceElement[] stackTrace) {
        // A trace already within maxFrames is returned as passed in, so no filter runs on it.
        if (stackTrace.length <= this.maxFrames) {
            return stackTrace;
        }

        StackTraceElement[] result = stackTrace;
        // Filters run in the order given to the constructor, each one taking the previous one's
        // output.
        for (final StackTraceFilter filter : this.filters) {
            // Stops as soon as the trace fits, e.g. with maxFrames 10, 30 frames cut to 8 by the
            // first filter means no later filter runs.
            if (result.length <= this.maxFrames) {
                break;
            }
            result = filter.filterStackTrace(result);
        }

        // The trimmer, built with the same maxFrames, runs only when every filter together left
        // the trace still too long.
        return result.length > this.maxFrames ? trimmer.filterStackTrace(result) : result;
    }
}
