/*
 * Predicate for the task stream that passes only entries whose action is ClearDb; clearDb uses
 * this stateless shared INSTANCE to pick out that task's results.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ClearDbFilter extends Lambda implements Converter2 {
    public static final ClearDbFilter INSTANCE = new ClearDbFilter();

    ClearDbFilter() {
        super(1);
    }

    @Override
    public Object apply(final Object p0) {
        return this.matches((Pair<? extends ImportAction, ? extends ScreenData>) p0);
    }

    public final boolean matches(final Pair<? extends ImportAction, ? extends ScreenData> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        return pair.getFirst() == ImportAction.ClearDb;
    }

}
