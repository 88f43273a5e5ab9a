/*
 * Presenter for the news screen that reads, marks and pins news items through SongListViewModel.
 * getBroadcaster2 and markAsRead return the store's observables without subscribing, so callers
 * decide when they run. subscribeNews subscribes to the task service's news sync and starts
 * pinning each non-null item in the store, without observing the pin result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NewsPresenter extends BaseScreenPresenter {
    private final SongListViewModel dbInteractor;
    private final TaskServiceInteractor taskService;

    public NewsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(taskServiceInteractor, "taskServiceInteractor");
        this.dbInteractor = dbInteractor;
        this.taskService = taskServiceInteractor;
    }

    public final Observable2<NewsItem> getBroadcaster2() {
        return this.dbInteractor.loadNewsItems();
    }

    public final Observable markAsRead(NewsItem newsItem) {
        Intrinsics.checkNotNullParameter(newsItem, "newsItem");
        return this.dbInteractor.markNewsRead(newsItem);
    }

    /**
     * Listens for news from the task service and stores each received item, with the app version,
     * in the local store only.
     */
    public final void subscribeNews() {
        // A local class so it can reach the enclosing dbInteractor; super(1) gives it the
        // one-argument arity of the Lambda base.
        final class NewsItemHandler extends Lambda implements Converter2 {
            NewsItemHandler() {
                super(1);
            }

            @Override
            public Object apply(Object value) {
                handleItem((NewsItem) value);
                return Unit.INSTANCE;
            }

            public final void handleItem(NewsItem item) {
                // Null items are skipped, not treated as errors.
                if (item != null) {
                    // Subscribes with the interface's default first argument, so the pin runs but
                    // nothing here sees whether it succeeds.
                    Observable.DefaultImpls.subscribe$default(dbInteractor.pinNewsItem(item), null, 1, null);
                }
            }
        }
        // Whatever subscribe returns is dropped, and each call adds another subscription.
        this.taskService.syncNews().subscribe(new NewsItemHandler());
    }
}
