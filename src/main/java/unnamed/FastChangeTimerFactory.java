package unnamed;

/**
 * Builds the fast-change timer on first use by its lazy holder.
 */
final class FastChangeTimerFactory extends nl<Timer> implements yk<Timer> {

    public static final FastChangeTimerFactory INSTANCE = new FastChangeTimerFactory();

    FastChangeTimerFactory() {
        super(0);
    }

    @Override
    public final Timer invoke() {
        return new Timer();
    }
}
