/*
 * Predicate for the task stream that passes only entries whose action is DeleteAllFromDb;
 * deleteAllFromDb uses this stateless shared INSTANCE to recognise its completion.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class DeleteAllFilter extends Lambda implements Converter2 {
    public static final DeleteAllFilter INSTANCE = new DeleteAllFilter();

    DeleteAllFilter() {
        super(1);
    }

    @Override
    public Object apply(final Object p0) {
        return this.matches((Pair<? extends ImportAction, ? extends ScreenData>) p0);
    }

    public final boolean matches(final Pair<? extends ImportAction, ? extends ScreenData> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        return pair.getFirst() == ImportAction.DeleteAllFromDb;
    }

}
