/*
 * Extracts the news item from a SyncNews result pair by reading the news data from the builder of
 * its ScreenData; the action half of the pair is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SyncNewsMapper extends Lambda<NewsItem> implements Converter2<Pair<? extends ImportAction, ? extends ScreenData>, NewsItem> {
    public static final SyncNewsMapper INSTANCE = new SyncNewsMapper();

    SyncNewsMapper() {
        super(1);
    }

    @Override
    public final NewsItem apply(final Pair<? extends ImportAction, ? extends ScreenData> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        return pair.getSecond().build().getNewsData();
    }

}
