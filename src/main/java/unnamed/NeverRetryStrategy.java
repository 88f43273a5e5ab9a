package unnamed;

/**
 * Singleton filter that always returns {@code false}.
 */
public class NeverRetryStrategy implements ItemFilter {

    /**
     * The filter keeps no state, so one shared instance serves every caller.
     */
    public static final NeverRetryStrategy INSTANCE = new NeverRetryStrategy();

    @Override
    public boolean accept(final EntityHolder entity, final InterceptorContext connection) {
        return false;
    }

}
