/*
 * Predicate for the task stream that passes only entries whose action is RestoreAuthors;
 * restoreAuthors waits for its result on the stream filtered by this stateless INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class RestoreAuthorsFilter extends Lambda implements Converter2 {
    public static final RestoreAuthorsFilter INSTANCE = new RestoreAuthorsFilter();

    RestoreAuthorsFilter() {
        super(1);
    }

    @Override
    public Object apply(final Object p0) {
        return this.matches((Pair<? extends ImportAction, ? extends ScreenData>) p0);
    }

    public final boolean matches(final Pair<? extends ImportAction, ? extends ScreenData> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        return pair.getFirst() == ImportAction.RestoreAuthors;
    }

}
