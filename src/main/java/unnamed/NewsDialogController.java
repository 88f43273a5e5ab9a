/*
 * Decides when to fetch and show a news dialog, and acts on the user's choice in it. onResume
 * starts the news feed once the app has run more than ten seconds and the session flags allow it.
 * attachView subscribes to the news broadcaster when the database has finished loading and the
 * last recorded dialog date is more than a day old. The received item is stored and the view
 * refreshed, after which showPendingDialog shows it under the "CNA.NDT" tag and onDialogTag makes
 * this controller the dialog's listener. The listener callbacks log the choice and either mark the
 * item read or record the current time to postpone the next check; detachView disposes the
 * subscription and drops the view and dialog.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDialogController extends BasePresenter2 implements ItemListener {
    /**
     * Compared with secondsSinceStart in onResume; the check starts only once strictly more than
     * 10 seconds have passed.
     */
    private static final int AUTO_SHOW_SECONDS = 10;
    /**
     * The same tag value is matched in onDialogTag and listed first in getSelectedTags.
     */
    private static final String SHOW_TAG = "CNA.NDT";

    static {
        new Companion(null);
    }

    private final NewsPresenter newsInteractor;
    /**
     * Set in attachView and disposed in detachView; while it is non-null, attachView does not
     * subscribe again.
     */
    private Subscription newsCheckJob;
    /**
     * A non-null item raises getPriority to 95 and makes showPendingDialog show it; onCreated
     * clears it.
     */
    private NewsItem newsItem;
    private HiddenAuthorsContract newsView;
    private final MainNavigationRouter router;
    /**
     * Non-null from onDialogTag until clearDialog, and while set it makes isDialogShown report
     * true.
     */
    private ActionDialogView newsDialog;
    private final long startTimeMillis;

    public NewsDialogController(GsContext gsContext, AppSettings appPreferences,
                                Analytics2 analytics, SongListViewModel dbInteractor,
                                NewsPresenter interactor, MainNavigationRouter router
    ) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.newsInteractor = interactor;
        this.router = router;
        startTimeMillis = gsContext.getStartTime();
    }

    /**
     * Removes this controller as listener before forgetting the dialog, so the old dialog can no
     * longer call back into it.
     */
    private final void clearDialog() {
        ActionDialogView newsDialog = this.newsDialog;
        if (newsDialog != null) {
            newsDialog.setListener(null);
        }

        this.newsDialog = null;
    }

    /**
     * Integer division truncates: 10999 ms since start gives 10, which does not yet pass the > 10
     * check in onResume.
     */
    private final long secondsSinceStart() {
        return (Clock.nowMillis() - this.startTimeMillis) / (long) 1000;
    }

    /**
     * These static accessors let the local callback classes reach the controller's private state
     * and helpers.
     */
    public static final LogTag getNewsState(NewsDialogController controller) {
        return controller.getAnalytics().getLogger();
    }

    public static final void setNewsItem(NewsDialogController controller, NewsItem newsItem) {
        controller.newsItem = newsItem;
    }

    public static final void runAfterNews(NewsDialogController controller, Producer action) {
        controller.runOnMain(action);
    }

    public static final MainNavigationRouter getRouter(NewsDialogController controller) {
        return controller.router;
    }

    public static final HiddenAuthorsContract getNewsView(NewsDialogController controller) {
        return controller.newsView;
    }

    /**
     * Every event goes under the "NewsDialog" category with an "ND: " prefix, e.g. "Close" is
     * logged as "ND: Close".
     */
    private final void logEvent(String event) {
        this.getAnalytics().logUsage("NewsDialog", "ND: " + event);
    }

    @Override
    public void onCreated(ActionDialogView dialog) {
        // Dropping the item sends showPendingDialog back to the base behaviour and resets
        // getPriority.
        newsItem = null;
        clearDialog();

        final HiddenAuthorsContract view = this.newsView;
        if (view != null) {
            view.refresh();
        }
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        // Subscribes at most once per attachment, only for views implementing
        // HiddenAuthorsContract and only after the database reports InitComplete.
        if (newsCheckJob == null && view instanceof HiddenAuthorsContract &&
               this.getDbInteractor().getState() == SongListViewModel.LoadState.InitComplete
        ) {
            this.newsView = (HiddenAuthorsContract) view;
            int newsDialogDate = this.getAppPreferences().getNewsDialogDate();
            // 86400 seconds is one day: with a stored date of 1000, subscription happens only when
            // the clock reads more than 87400.
            if (Clock.nowSeconds() - (long) newsDialogDate > 86400) {
                // Success callback: stores the item, then schedules a view refresh through
                // runOnMain.
                final class NewsLoadCallback extends Lambda implements Converter2 {
                    NewsLoadCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object value) {
                        this.invoke((NewsItem) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(NewsItem newsItem) {
                        setNewsItem(NewsDialogController.this, newsItem);
                        final class NewsShownCallback extends Lambda implements Producer {
                            NewsShownCallback() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                this.refreshView();
                                return Unit.INSTANCE;
                            }

                            public final void refreshView() {
                                // The view is read when the callback runs, so a view detached in
                                // the meantime is skipped.
                                final HiddenAuthorsContract view = NewsDialogController.getNewsView(NewsDialogController.this);
                                if (view != null) {
                                    view.refresh();
                                }

                            }
                        }

                        NewsDialogController.runAfterNews(NewsDialogController.this, new NewsShownCallback());
                    }
                }

                final class NewsErrorCallback extends Lambda implements Converter2 {
                    NewsErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object value) {
                        this.invoke((Exception) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Exception e) {
                        if (!(e instanceof DbException) ||
                               ((DbException) e).getErrorCode() != '\uffff'
                        ) {
                            NewsDialogController.getNewsState(NewsDialogController.this).log(LogTag.LogLevel.E,
                               "Unexpected error in CheckNewsAction: " + e);
                        }

                    }
                }

                // The subscription is kept so detachView can dispose it and the null check above
                // blocks a second one.
                this.newsCheckJob = this.newsInteractor.getBroadcaster2().
                   subscribe(new NewsLoadCallback(), new NewsErrorCallback());
            }
        }

    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        // Only an ActionDialogView carrying the news tag gets this controller as its listener.
        if (Intrinsics.areEqual(tag, "CNA.NDT") && dialogView instanceof ActionDialogView) {
            this.newsDialog = (ActionDialogView) dialogView;
            ((ActionDialogView) dialogView).setListener(this);
        }

    }

    @Override
    public void onUpdated(ActionDialogView dialog) {
        // Logs "Close" and marks the item read, discarding the result; with no pending item
        // nothing happens.
        final NewsItem newsItem = this.newsItem;
        if (newsItem != null) {
            logEvent("Close");
            Observable.DefaultImpls.subscribe$default(newsInteractor.markAsRead(newsItem), null, 1, null);
        }
    }

    @Override
    public void onRemoved(ActionDialogView dialog) {
        // Storing the current seconds as the dialog date keeps attachView from subscribing again
        // for a day.
        logEvent("Cancel");
        this.getAppPreferences().setNewsDialogDate(Clock.nowSeconds());
    }

    @Override
    public void onStarted(ActionDialogView dialog) {
        // Does nothing without a pending item; otherwise logs and marks the item read before
        // navigating.
        final NewsItem newsItem = this.newsItem;
        if (newsItem != null) {
            logEvent("Download now");
            final class DownloadAction extends Lambda implements Producer {
                DownloadAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    this.openUrl();
                    return Unit.INSTANCE;
                }

                public final void openUrl() {
                    // Opens the song page with the item's two URLs when the mark-as-read
                    // observable invokes this callback.
                    getRouter(NewsDialogController.this).navigateToSongPage(
                       newsItem.getUrl1(), newsItem.getUrl2());
                }
            }

            newsInteractor.markAsRead(newsItem).subscribe(new DownloadAction());
        }
    }

    @Override
    public boolean isDialogShown() {
        // True while the news dialog is tracked here, otherwise whatever the base class reports.
        return this.newsDialog != null || super.isDialogShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the feed only if checks are not suppressed, more than 10 seconds have passed and
        // no check has started; setting the flag first stops later resumes from starting it again.
        if (!SessionFlags.INSTANCE.isNewsCheckSuppressed() && this.secondsSinceStart() > (long) AUTO_SHOW_SECONDS &&
               !SessionFlags.INSTANCE.isNewsCheckStarted()
        ) {
            SessionFlags.INSTANCE.setNewsCheckStarted(true);
            this.newsInteractor.subscribeNews();
        }

    }

    @Override
    public void onFailed(ActionDialogView dialog) {
        // Same effect on the stored date as cancelling: the next check waits at least a day.
        logEvent("Remind later");
        this.getAppPreferences().setNewsDialogDate(Clock.nowSeconds());
    }

    @Override
    public boolean showPendingDialog() {
        // With a pending item but no view this returns false rather than deferring to the base;
        // with no item the base decides.
        final NewsItem newsItem = this.newsItem;
        if (newsItem != null) {
            final HiddenAuthorsContract newsView = this.newsView;
            if (newsView != null) {
                logEvent("Shown");
                newsView.showFileResult(newsItem, SHOW_TAG);
                return true;
            } else {
                return false;
            }
        } else {
            return super.showPendingDialog();
        }
    }

    @Override
    public void detachView() {
        // Disposing and clearing the job lets a later attachView subscribe afresh.
        super.detachView();
        Subscription job = this.newsCheckJob;
        if (job != null) {
            job.dispose();
        }

        newsCheckJob = null;
        newsView = null;
        clearDialog();
    }

    @Override
    public int getPriority() {
        // A pending news item takes priority 95; otherwise the base priority applies.
        return newsItem != null ? 95 : super.getPriority();
    }

    @Override
    public List<String> getSelectedTags() {
        // The news tag comes first, followed by all tags from the base class.
        List list = CollectionsKt.mutableListOf("CNA.NDT");
        list.addAll(super.getSelectedTags());
        return list;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
