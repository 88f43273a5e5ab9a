/*
 * Predicate for the task stream that passes only entries whose action is ExportToFile;
 * exportToFile waits for its result through this stateless INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ExportFilter extends Lambda implements Converter2 {
    public static final ExportFilter INSTANCE = new ExportFilter();

    ExportFilter() {
        super(1);
    }

    @Override
    public Object apply(final Object p0) {
        return this.matches((Pair<? extends ImportAction, ? extends ScreenData>) p0);
    }

    public final boolean matches(final Pair<? extends ImportAction, ? extends ScreenData> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        return pair.getFirst() == ImportAction.ExportToFile;
    }

}
