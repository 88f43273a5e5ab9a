package unnamed;

/**
 * Computes a duration for a response within the given context.
 */
public interface DurationProvider {

    /**
     * Returns a duration for the given response in this interceptor context.
     */
    long getDuration(Response duration, InterceptorContext context);
}
