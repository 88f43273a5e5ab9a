/*
 * Predicate for the task stream that passes only entries whose action is DownloadLang;
 * downloadLang waits for its result through this stateless shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class DownloadLangFilter extends Lambda implements Converter2 {
    public static final DownloadLangFilter INSTANCE = new DownloadLangFilter();

    DownloadLangFilter() {
        super(1);
    }

    @Override
    public Object apply(final Object p0) {
        return this.matches((Pair<? extends ImportAction, ? extends ScreenData>) p0);
    }

    public final boolean matches(final Pair<? extends ImportAction, ? extends ScreenData> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        return pair.getFirst() == ImportAction.DownloadLang;
    }

}
