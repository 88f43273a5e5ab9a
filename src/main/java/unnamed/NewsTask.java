/*
 * A sync task that first checks the user status when auto sync is on and otherwise loads news to
 * attach to the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NewsTask extends BaseSyncTask {
    public NewsTask(
        TaskController observer,
        GsContext context,
        Creator creator,
        AppSettings appPreferences,
        SongDao dao,
        Analytics2 analytics
    ) {
        super(observer, context, creator, appPreferences, dao, analytics, true);
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(creator, "creator");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    }

    @Override
    public ScreenData run() {
        // 0xFFFF means "no status code"
        int i = 0xFFFF;
        try {
            // With auto sync off the status is the sentinel itself, so the check below falls
            // through to loading news.
            final int status = getAppPreferences().getShouldAutoSyncWithServer() ? getUserGuid() : i;
            // A real status, for example 200, returns right away and no news is loaded.
            if (status != i) {
                return createResult(status);
            }

            final NewsItem news = loadNews();
            if (news != null) {
                final ScreenData result = createResult(i);
                result.setNews(news);
                return result;
            }
        } catch (Exception ex) {
            getAnalytics().logError("SNT::runTask getNews", ex.toString());
        }
        // Reached when news is null or something failed; the result has no news.
        return createResult(i);
    }
}
