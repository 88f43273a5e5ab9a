/*
 * Connects a message-progress source to a view and a progress dialog. While resumed, it receives
 * states. A progress message updates an open dialog or asks the view to open one tagged
 * "PrPrD.PDT". A silent state turns the view's refreshing indicator on. A hidden state closes the
 * dialog and turns refreshing off. The dialog reaches the presenter through onDialogTag, and
 * cancelling it calls taskService.cancel. The ShowSyncTaskProgress action starts a server sync and
 * reports failures on the view.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class SyncTaskPresenter extends BasePresenter2 implements MessageProgressPresenter.StateListener, Callbacks
{
    /**
     * Set only when the attached view is a ProgressView, and cleared on detach. Every use checks
     * it for null.
     */
    private ProgressView view;
    /**
     * Held from onDialogTag until a hidden state, onComplete or detachView clears it.
     */
    private ResultSink dialog;
    private final TaskServiceInteractor taskService;
    private final MessageProgressPresenter interactor;
    
    static {
        // Creates an empty Companion and discards it. Nothing is kept.
        new Companion(null);
    }
    
    public SyncTaskPresenter(final GsContext gsContext, final AppSettings appPreferences, final Analytics analytics, final SongListViewModel dbInteractor, final TaskServiceInteractor taskServiceInteractor, final MessageProgressPresenter interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.b(interactor, "interactor");
        this.taskService = taskServiceInteractor;
        this.interactor = interactor;
    }
    
    /**
     * Lets the local error handler in handleAction read the private view field.
     */
    public static final ProgressView getView(final SyncTaskPresenter presenter) {
        return presenter.view;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.interactor.setListener(null);
    }
    
    @Override
    public void onStateChanged(final MessageProgressPresenter.MessageState state) {
        Intrinsics.b(state, "state");
        // A progress message updates an open dialog in place. With no dialog yet, it asks the view
        // to open one, and that dialog reaches the presenter later through onDialogTag.
        if (state instanceof MessageProgressPresenter.MessageState.MessageProgress) {
            final MessageProgressPresenter.MessageState.MessageProgress messageProgress = (MessageProgressPresenter.MessageState.MessageProgress)state;
            final String message = messageProgress.getMessage();
            final boolean cancelable = messageProgress.canCancel();
            final ResultSink dialog = this.dialog;
            if (dialog != null) {
                dialog.setItemChecked(message, cancelable);
                return;
            }
            final DialogAlerter baseView = this.view;
            if (baseView == null) {
                return;
            }
            // The tag passed here is the same one onDialogTag accepts and getSelectedTags lists.
            // The three must match.
            baseView.showDelegateDialog("PrPrD.PDT", this, message, cancelable);
        }
        else {
            ProgressView progressView;
            boolean refreshing;
            // A silent state shows only the view's refreshing indicator. It leaves any open dialog
            // untouched.
            if (Intrinsics.areEqual(state, MessageProgressPresenter.MessageState.SilentState.INSTANCE)) {
                progressView = this.view;
                if (progressView == null) {
                    return;
                }
                refreshing = true;
            }
            else {
                // States other than progress, silent and hidden are ignored.
                if (!Intrinsics.areEqual(state, MessageProgressPresenter.MessageState.HiddenState.INSTANCE)) {
                    return;
                }
                // Hiding closes the dialog and forgets it before turning refreshing off. The next
                // progress message therefore opens a new dialog.
                final ResultSink dialog2 = this.dialog;
                if (dialog2 != null) {
                    dialog2.close();
                }
                this.dialog = null;
                progressView = this.view;
                if (progressView == null) {
                    return;
                }
                refreshing = false;
            }
            progressView.setRefreshing(refreshing);
        }
    }
    
    @Override
    public void attachView(final DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        // A view that is not a ProgressView leaves the stored view unchanged.
        if (view instanceof ProgressView) {
            this.view = (ProgressView)view;
        }
    }
    
    @Override
    public void onDialogTag(final String tag, final DialogView dialogView) {
        Intrinsics.b(tag, "tag");
        Intrinsics.b(dialogView, "dialogView");
        // Only the progress dialog tag is kept; the presenter registers itself so the dialog can
        // reach onCancel.
        if (Intrinsics.areEqual(tag, "PrPrD.PDT") && dialogView instanceof ResultSink) {
            (this.dialog = (ResultSink)dialogView).addEntry(this);
        }
    }
    
    @Override
    public boolean handleAction(final MenuAction action) {
        Intrinsics.b(action, "action");
        // Starts a server sync with argument false and reports the action as handled. Success is
        // ignored through NoOpAction, and failures go to ShowErrorHandler.
        if (action == MenuAction.ShowSyncTaskProgress) {
            // shows a failed task start on the attached view
            final class ShowErrorHandler extends Lambda implements Converter2 {
                ShowErrorHandler() {
                    // Arity 1: the handler receives the error as its only argument.
                    super(1);
                }
                
                @Override
                public Object apply(final Object o) {
                    // The argument must be an Exception. Anything else raises ClassCastException
                    // here.
                    this.onError((Exception)o);
                    return Unit.INSTANCE;
                }
                
                public final void onError(final Exception error) {
                    Intrinsics.b(error, "error");
                    // The view is looked up when the error arrives, so a sync that fails after
                    // detach shows nothing.
                    final ProgressView progressView = SyncTaskPresenter.getView(SyncTaskPresenter.this);
                    if (progressView != null) {
                        ErrorToastsKt.showError(progressView, SyncTaskPresenter.this.getLocalizer(), error, true);
                    }
                }
            }
            this.taskService.syncWithServer(false).subscribeWithError(NoOpAction.INSTANCE, new ShowErrorHandler());
            return true;
        }
        // Other actions fall through to the base presenter.
        return super.handleAction(action);
    }
    
    @Override
    public boolean isDialogShown() {
        // Counts this presenter's dialog as shown in addition to any dialog tracked by the base
        // class.
        return this.dialog != null || super.isDialogShown();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // States are received only while resumed. Changes during a pause are not replayed, so the
        // view can lag until the next state arrives.
        this.interactor.setListener(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        this.interactor.setListener(null);
    }
    
    @Override
    public void detachView() {
        // Unregisters from the dialog with addEntry(null) before dropping it, so the dialog cannot
        // call onCancel on a detached presenter.
        super.detachView();
        this.view = null;
        final ResultSink dialog = this.dialog;
        if (dialog != null) {
            dialog.addEntry(null);
        }
        this.dialog = null;
    }
    
    @Override
    public List<String> getSelectedTags() {
        // Puts the progress tag first, then the base tags. The list is mutable so the base tags
        // can be appended.
        final List<String> c = CollectionsKt.mutableListOf(new String[] { "PrPrD.PDT" });
        c.addAll(super.getSelectedTags());
        return c;
    }
    
    @Override
    public void onComplete() {
        final ResultSink dialog = this.dialog;
        if (dialog != null) {
            dialog.addEntry(null);
        }
        this.dialog = null;
    }
    
    @Override
    public void onCancel() {
        // Called by the dialog registered in onDialogTag when the user cancels. It stops the
        // running task.
        this.taskService.cancel();
    }
    
    /**
     * Holds no members. It exists only to be constructed once in the static block.
     */
    public static final class Companion
    {
        private Companion() {
        }
        
        /**
         * The marker argument is ignored. This constructor just delegates to the private one.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
