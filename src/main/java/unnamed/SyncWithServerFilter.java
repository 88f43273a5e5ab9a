/*
 * Predicate for the task stream that passes only entries whose action is SyncWithServer;
 * syncWithServer waits for completion through this stateless shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SyncWithServerFilter extends Lambda implements Converter2 {
    public static final SyncWithServerFilter INSTANCE = new SyncWithServerFilter();

    SyncWithServerFilter() {
        super(1);
    }

    @Override
    public Object apply(final Object p0) {
        return this.matches((Pair<? extends ImportAction, ? extends ScreenData>) p0);
    }

    public final boolean matches(final Pair<? extends ImportAction, ? extends ScreenData> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        return pair.getFirst() == ImportAction.SyncWithServer;
    }

}
