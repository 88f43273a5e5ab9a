package unnamed;

import java.util.List;

/**
 * Success callback that ignores the loaded result.
 */
final class SuccessIgnorer extends nl implements zk {

    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final SuccessIgnorer INSTANCE = new SuccessIgnorer();

    SuccessIgnorer() {
        // Passing 1 marks this as a function of one argument.
        super(1);
    }

    @Override
    public Object a(Object it) {
        ignoreResult((yh) it);
        // Returns the shared unit value, since the callback has no result.
        return hi.a;
    }

    public final void ignoreResult(yh<? extends List<SongAuthorEntry>, String> it) {
        Intrinsics.b(it, "it");
    }
}
