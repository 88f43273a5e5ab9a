/*
 * List presenter that handles the sync-with-server command itself and shows that menu item in the
 * empty state only for some list types. canHandleCommand starts a sync, shows failures through the
 * action view and logs an analytics event. Every other command goes to the base presenter.
 * showEmptyState sets the menu item's visibility from the list type's ordinal and the current
 * search query.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ModeAction extends BaseListPresenter2 {

    private final SongListViewModel.ListType type;
    private final TaskServiceInteractor taskServiceInteractor;

    public ModeAction(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SongListViewModel.ListType type, TaskServiceInteractor taskServiceInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(type, "type");
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");
        this.type = type;
        this.taskServiceInteractor = taskServiceInteractor;
    }

    /**
     * Accessor the local error handler uses to reach this presenter's localizer.
     */
    public static final /* synthetic */ Localizer getView(ModeAction modeAction) {
        return modeAction.getLocalizer();
    }

    /**
     * The query in the list screen's search field; empty without a list view.
     */
    private String getSearchQuery() {
        DialogAlerter view = this.getView();
        return view instanceof DataSourceHost ? ((DataSourceHost) view).getSearchQuery() : "";
    }

    /**
     * Accessor the local error handler uses to reach the action view, which may be null.
     */
    public static final /* synthetic */ ItemActionsView getSyncCallback(ModeAction modeAction) {
        return modeAction.getActionView();
    }

    @Override
    public boolean canHandleCommand(MenuAction action) {
        Intrinsics.b(action, "action");
        if (action == MenuAction.SyncWithServer) {
            // Receives the sync failure. It shows the error only while an action view is attached,
            // passing the localizer and true along with it.
            final class SyncErrorHandler extends Lambda implements Converter2 {
                SyncErrorHandler() {
                    super(1);
                }

                @Override
                public Object apply(Object o) {
                    onError((Exception) o);
                    return Unit.INSTANCE;
                }

                public final void onError(Exception error) {
                    Intrinsics.b(error, "error");
                    ItemActionsView actionView = ModeAction.getSyncCallback(ModeAction.this);
                    if (actionView != null) {
                        ErrorToastsKt.showError(actionView, ModeAction.getView(ModeAction.this), error, true);
                    }
                }

            }
            // The success callback does nothing, so only failures reach the user.
            taskServiceInteractor.syncWithServer(false)
                    .subscribeWithError(EmptyAction.INSTANCE, new SyncErrorHandler());
            this.getAnalytics().logEvent("AuthLF::sync_with_server");
            // Returning true marks the command as handled, so the base presenter never sees it.
            return true;
        } else {
            return super.canHandleCommand(action);
        }
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        SongListViewModel.ListType listType = this.type;
        boolean sync = false;
        // Sync is offered for the first list type always, for the next two only with a non-empty query
        l1: {
            // For ordinal 1 with a non-empty query, break l2 reaches sync = true. With an empty
            // query, case 2 falls through to default, and break l1 skips the assignment, so sync
            // stays false.
            l2: switch (listType.ordinal()) {
                case 0: {
                    break;
                }
                case 1:
                case 2: {
                    if (this.getSearchQuery().length() > 0) {
                        break l2;
                    }
                }
                default: {
                    break l1;
                }
            }
            sync = true;
        }
        // Visibility is set on every call, so an item shown earlier is hidden again once the rule
        // no longer holds.
        ItemActionsView actionView = this.getActionView();
        if (actionView != null) {
            actionView.setMenuItemVisible(MenuAction.SyncWithServer, sync);
        }
    }
}
