/*
 * Extends a presenter with a copy-to-my-songs action for song lists. The view passed to attachView
 * is kept as a DataSourceHost only when it implements that type, and detachView clears it. On each
 * selection change, the subclass's isCopyable enables or disables the copy entry. Applying the
 * copy action runs the subclass's copyItems, notifies the host view and logs an event.
 */
package unnamed;

import java.util.List;

public abstract class BaseSongPresenter extends BasePresenter2 {
    private final SongInteractor interactor;
    /**
     * Null until a DataSourceHost view attaches and again after detachView, so every use checks
     * for null first.
     */
    private DataSourceHost view;

    protected final DataSourceHost getView() {
        return this.view;
    }

    public BaseSongPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SongInteractor interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        this.interactor = interactor;
    }

    protected final SongInteractor getInteractor() {
        return this.interactor;
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        // Views that are not a DataSourceHost still attach through the base class but get no copy
        // notification from here.
        if (view instanceof DataSourceHost) {
            this.view = (DataSourceHost) view;
        }
    }

    @Override
    public void setSelectedPositions(List<Integer> positions) {
        Intrinsics.checkParameterIsNotNull(positions, "positions");
        super.setSelectedPositions(positions);
        ItemActionsView actionView = getActionView();
        if (actionView != null) {
            // The copy entry's enabled state follows isCopyable for exactly these positions; with
            // no action view attached nothing is updated.
            actionView.onActionChanged(ContextMenuAction.CopyToMySongs, isCopyable(positions));
        }
    }

    @Override
    public void applyAction(ContextMenuAction action, List<Integer> positions) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(positions, "positions");
        // The base class handles the action first, and the copy branch below runs in addition to
        // it, not instead of it.
        super.applyAction(action, positions);
        if (action == ContextMenuAction.CopyToMySongs) {
            copyItems(positions);
            DataSourceHost dataSourceHost = this.view;
            if (dataSourceHost != null) {
                // Called only after copyItems returns and skipped when no host view is attached,
                // while the event below is logged either way.
                dataSourceHost.onItemsCopied();
            }
            getAnalytics().logEvent("SALFB::copy_to_my");
        }
    }

    public abstract void copyItems(List<Integer> list);

    public abstract boolean isCopyable(List<Integer> list);

    @Override
    public void detachView() {
        super.detachView();
        // Dropping the reference keeps later copy notifications from reaching a detached view.
        this.view = null;
    }
}
