package unnamed;

/**
 * Error callback that ignores the failure.
 */
final class ErrorIgnorer extends nl implements zk {

    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);
    }

    @Override
    public Object a(Object it) {
        // The cast fails with ClassCastException if the callback gets anything other than an
        // Exception.
        ignoreError((Exception) it);
        return hi.a;
    }

    public final void ignoreError(Exception it) {
        Intrinsics.b(it, "it");
    }
}
