/*
 * Predicate for the shared task stream that passes only entries whose action is BackupDb; backupDb
 * waits on the stream filtered through this stateless shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class BackupDbFilter extends Lambda implements Converter2 {
    public static final BackupDbFilter INSTANCE = new BackupDbFilter();

    BackupDbFilter() {
        super(1);
    }

    @Override
    public Object apply(final Object p0) {
        return this.matches((Pair<? extends ImportAction, ? extends ScreenData>) p0);
    }

    public final boolean matches(final Pair<? extends ImportAction, ? extends ScreenData> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        // Enum constants are singletons, so an identity comparison is enough to match the action.
        return pair.getFirst() == ImportAction.BackupDb;
    }

}
