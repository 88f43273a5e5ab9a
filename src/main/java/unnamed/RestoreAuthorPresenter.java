package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Presenter that asks for confirmation before restoring a hidden author.
 */
public final class RestoreAuthorPresenter extends BasePresenter2 implements SelectionListener2, FileDialogListener {
    private ClosableDialogView restoreDialog;
    private Author author;
    private final TaskServiceInteractor taskService;
    private final SectionedList<? extends Item> dataSource;
    private DialogAlerter view;

    static {
        new Companion(null);
    }

    public RestoreAuthorPresenter(GsContext c, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor, SectionedList<? extends Item> dataSource) {
        super(c, appPreferences, analytics, dbInteractor);
        taskService = taskServiceInteractor;
        this.dataSource = dataSource;
    }

    @Override
    public void onDialogAttached(ClosableDialogView dialog) {
        FileDialogListener.DefaultImpls.onDialogAttached(this, dialog);
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void onDialogTag(String tag, DialogView view) {
        if (Intrinsics.areEqual(tag, "SLPr.RADT") && view instanceof ClosableDialogView) {
            restoreDialog = (ClosableDialogView) view;
            ((ClosableDialogView) view).showResult(this);
        }
    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        clearRestoreDialog();
    }

    @Override
    public void onDialogShown(ClosableDialogView dialog) {
        // Confirmations from any dialog other than the one being tracked are ignored.
        if (Intrinsics.areEqual(dialog, restoreDialog)) {
            // Logged before the null check, so a null author is logged too.
            getAnalytics().logEvent("SLPr:: restore author " + this.author);
            // Read once into a local so a later onSelect cannot change the author mid-request.
            final Author author = this.author;
            if (author != null) {
                final List<Author> authors = CollectionsKt.listOf(author);
                if (authors != null) {
                    final class ErrorCallback extends Lambda implements Converter2 {
                        ErrorCallback() {
                            super(1);
                        }

                        @Override
                        public Object apply(Object o) {
                            onError((Exception) o);
                            return Unit.INSTANCE;
                        }

                        public final void onError(Exception error) {
                            DialogAlerter alerterView = RestoreAuthorPresenter.getView(RestoreAuthorPresenter.this);
                            if (alerterView != null) {
                                ErrorToastsKt.showError(alerterView, RestoreAuthorPresenter.getScreen(RestoreAuthorPresenter.this), error, true);
                            }
                        }
                    }
                    // Success is ignored; only errors reach the user, as a toast when a view is
                    // still attached.
                    taskService.restoreAuthors(authors).subscribe(IgnoreResultCallback.INSTANCE, new ErrorCallback());
                }
            }
        }
    }

    @Override
    public List<String> getSelectedTags() {
        return CollectionsKt.listOf("SLPr.RADT");
    }

    @Override
    public void onSelect(int position) {
        final Item item = dataSource.getItem(position);
        // Only author header rows (no song) whose author is hidden start the restore flow.
        if (item.getSong() == null && item.getSecondary().isHidden()) {
            // Stored before showing the dialog so onDialogShown can read it.
            author = item.getSecondary();
            DialogAlerter alerterView = this.view;
            if (alerterView != null) {
                DialogAlerter.DefaultImpls.showAlertDialog(alerterView, "SLPr.RADT", this.getLocalizer().getRestoreAuthorDialogTitle(),
                        this.getLocalizer().getRestoreAuthorDialogMessage(), this.getLocalizer().getYes(), this.getLocalizer().getNo(),
                        null, true, 32, null);
            }

        }
    }

    @Override
    public void onRelease(int position) {
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        clearRestoreDialog();
    }

    @Override
    public boolean isEmpty() {
        // True while the restore dialog is held or the base check holds.
        return restoreDialog != null || super.isEmpty();
    }

    private void clearRestoreDialog() {
        ClosableDialogView closableDialogView = this.restoreDialog;
        // Unregisters this presenter from the dialog before dropping the reference.
        if (closableDialogView != null) closableDialogView.showResult(null);
        this.restoreDialog = null;
    }

    @Override
    public void onDialogDetached(ClosableDialogView dialog) {
        FileDialogListener.DefaultImpls.onDialogDetached(this, dialog);
    }

    /**
     * Static accessor used by the inner error callback to reach the localizer.
     */
    public static final Localizer getScreen( RestoreAuthorPresenter restoreAuthorPresenter) {
        return restoreAuthorPresenter.getLocalizer();
    }

    public static final DialogAlerter getView( RestoreAuthorPresenter restoreAuthorPresenter) {
        return restoreAuthorPresenter.view;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
