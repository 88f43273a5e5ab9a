/*
 * Presents the list of languages and handles downloading and removing their songs. Attaching a
 * list view shows progress, loads the languages into the shared data, shows a one-time intro alert
 * and sets the title. Clicking a language that is not enabled starts observeLangId, and the
 * emitted id's row is marked enabled. Clicking an enabled language stores its id and opens a
 * tagged confirmation dialog, which onDialogTag binds. When onDialogShown is called with that
 * dialog, observeLangIdForTask runs for the stored id and the emitted row is marked not enabled.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class LanguageListPresenter extends BaseListPresenter<Language> implements FileDialogListener {
    static {
        // Creates a Companion when the class loads; the instance is not kept.
        new Companion(null);
    }

    /**
     * onDialogTag(tag, view) and getTags match the confirmation dialog by this tag.
     */
    private static final String TAG_REMOVE_LANG_DIALOG = "LLP.RLDT";
    /**
     * The confirmation dialog bound through onDialogTag, or null when none is bound. isDialogShown
     * reads it.
     */
    private ClosableDialogView langDialog;
    private final LanguagesInteractor langListInteractor;
    private final TaskLangPresenter modifyLangInteractor;
    /**
     * Id of the language picked for removal. It stays -1 until an enabled language is clicked, and
     * onDialogShown passes it to the removal task.
     */
    private int selectedLangId;
    /**
     * Set while a PresenterView is attached and cleared in detachView. Callbacks check it for null
     * because results may arrive after detach.
     */
    private PresenterView langView;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public LanguageListPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
            SongListViewModel dbInteractor, LanguagesInteractor langListInteractor,
            TaskLangPresenter modifyLangInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);

        this.langListInteractor = langListInteractor;
        this.modifyLangInteractor = modifyLangInteractor;
        this.selectedLangId = -1;
    }

    @Override
    public void onSelect(int index) {
    }

    @Override
    public void onItemRemoved(int index) {
    }

    private final void showLangs(List<Language> list) {
        getData().setItems(list);
        if (getData().getCount() > 0) {
            showList();
        } else {
            showNoData();
        }
    }

    /**
     * Finds by linear scan the list position whose language id equals i, marks that language not
     * enabled and refreshes its row. An id not in the list leaves position at -1 and changes
     * nothing. For example, ids [3, 7, 9] with i = 7 give position 1.
     */
    private final void checkLang(int i) {
        Iterator<Language> it = getData().getItems().iterator();
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            } else if (it.next().getId() == i) {
                break;
            } else {
                position++;
            }
        }
        if (position >= 0) {
            ((Language) getData().getItems().get(position)).setEnabled(false);
            PresenterView sync = this.langView;
            if (sync != null) {
                sync.notifyItemChangedAt(position);
            }
        }
    }

    /**
     * Same scan as checkLang, but it sets enabled to true.
     */
    private final void uncheckLang(int i) {
        Iterator<Language> it = getData().getItems().iterator();
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            } else if (it.next().getId() == i) {
                break;
            } else {
                position++;
            }
        }
        if (position >= 0) {
            ((Language) getData().getItems().get(position)).setEnabled(true);
            PresenterView sync = this.langView;
            if (sync != null) {
                sync.notifyItemChangedAt(position);
            }
        }
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        if (view instanceof PresenterView) {
            this.langView = (PresenterView) view;
            showProgress();
            // Each attach subscribes again. The emitted list replaces the data through
            // ApplyLangsCallback.
            this.langListInteractor.getLanguages(true).subscribe(new LanguageListPresenter.ApplyLangsCallback());
            // The intro alert shows only while the preference flag is unset. The flag is set right
            // after showing, so later attaches skip the alert.
            if (!getAppPreferences().isManageLangsScreenShowed()) {
                DialogAlerter.DefaultImpls.showAlertDialog(view, "LLP.IDT", null, getLocalizer().getDownloadAndRemoveLangDialogMessage(), null, getLocalizer().getOk(), null, false, 106, null);
                getAppPreferences().setManageLangsScreenShowed(true);
            }
        }
        if (view instanceof BaseListView) {
            BaseListView actionView2 = (BaseListView) view;
            if (actionView2 != null) {
                actionView2.setTitle(getLocalizer().getLangsManage());
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cleared before the dialog is dismissed. Results arriving later still update the data but
        // refresh no rows and show no errors.
        this.langView = null;
        dismissDialog();
    }

    private final void dismissDialog() {
        ClosableDialogView closableDialogView = this.langDialog;
        if (closableDialogView != null) {
            // Passing null removes this presenter as the dialog's result listener before the
            // reference is dropped.
            closableDialogView.showResult(null);
        }
        this.langDialog = null;
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
        super.onDialogTag(tag, dialogView);
        // Only the removal tag paired with a closable dialog is bound. Everything else is left to
        // the base class handling above.
        if ((!Intrinsics.areEqual(tag, TAG_REMOVE_LANG_DIALOG)) || !(dialogView instanceof ClosableDialogView)) {
            return;
        }
        this.langDialog = (ClosableDialogView) dialogView;
        // Registers this presenter for the dialog's results, which come back through the
        // FileDialogListener methods below.
        this.langDialog.showResult(this);
    }

    public final void onLangClicked(int i) {
        Language language = (Language) getData().getItems().get(i);
        if (!language.isEnabled()) {
            // A language without its songs downloads without confirmation; the id emitted picks the row to mark downloaded.
            this.modifyLangInteractor.observeLangId(language.getId()).subscribe(new LanguageListPresenter.UncheckLangCallback(), new LanguageListPresenter.UncheckErrorCallback());
            return;
        }
        // An enabled language needs confirmation first. Its id is kept so the later dialog result
        // knows which language to remove.
        this.selectedLangId = language.getId();
        PresenterView presenterView = this.langView;
        // With no attached view, no dialog appears, and selectedLangId simply stays set.
        if (presenterView != null) {
            DialogAlerter.DefaultImpls.showAlertDialog(presenterView, TAG_REMOVE_LANG_DIALOG, (String) null, getLocalizer().getAreYouSureToRemoveLang(), getLocalizer().getRemove(), getLocalizer().getCancel(), (String) null, true, 34, (Object) null);
        }
    }

    @Override
    public boolean isDialogShown() {
        // True while the removal dialog is bound or while the base class reports a dialog.
        return this.langDialog != null || super.isDialogShown();
    }

    @Override
    public void onDialogAttached(ClosableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        FileDialogListener.DefaultImpls.onDialogShown(this, dialog);
    }

    @Override
    public void onDialogDetached(ClosableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        FileDialogListener.DefaultImpls.onDialogDismissed(this, dialog);
    }

    @Override
    public void onDialogShown(ClosableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // Only the bound removal dialog starts the task. Calls for any other dialog do nothing.
        if (Intrinsics.areEqual(dialog, this.langDialog)) {
            LogUtils.debug(getAnalytics().getLogger(), "LMF:: remove lang " + this.selectedLangId);
            // The emitted id goes to checkLang. Errors are shown with false as the last argument,
            // whereas the download path passes true.
            this.modifyLangInteractor.observeLangIdForTask(this.selectedLangId).subscribe(new LanguageListPresenter.CheckLangCallback(), new LanguageListPresenter.RemoveLangErrorCallback());
        }
    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // Any dismissal drops the bound dialog, so the next confirmation is bound afresh through
        // onDialogTag.
        dismissDialog();
    }

    @Override
    public List<String> getSelectedTags() {
        // The removal tag comes first, and the base class's tags follow it.
        List list = CollectionsKt.mutableListOf(TAG_REMOVE_LANG_DIALOG);
        list.addAll(super.getSelectedTags());
        return list;
    }

    private final class UncheckLangCallback extends Lambda implements Converter2 {
        UncheckLangCallback() {
            super(1);
        }

        @Override
        public Object apply(Object obj) {
            // The emitted id arrives as a Number and is narrowed to int before the row is looked
            // up.
            invoke(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public void invoke(int i) {
            LanguageListPresenter.this.uncheckLang(i);
        }
    }

    private final class UncheckErrorCallback extends Lambda implements Converter2 {
        UncheckErrorCallback() {
            super(1);
        }

        @Override
        public Object apply(Object obj) {
            invoke((Exception) obj);
            return Unit.INSTANCE;
        }

        /**
         * Errors are shown only while a view is attached; otherwise they are dropped.
         */
        public void invoke(Exception error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            PresenterView presenterView = LanguageListPresenter.this.langView;
            if (presenterView != null) {
                ErrorToastsKt.showError(presenterView, LanguageListPresenter.this.getLocalizer(), error, true);
            }
        }
    }

    private final class RemoveLangErrorCallback extends Lambda implements Converter2 {
        RemoveLangErrorCallback() {
            super(1);
        }

        @Override
        public Object apply(Object obj) {
            invoke((Exception) obj);
            return Unit.INSTANCE;
        }

        public void invoke(Exception error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            PresenterView presenterView = LanguageListPresenter.this.langView;
            if (presenterView != null) {
                ErrorToastsKt.showError(presenterView, LanguageListPresenter.this.getLocalizer(), error, false);
            }
        }
    }

    private final class ApplyLangsCallback extends Lambda implements Converter2 {
        ApplyLangsCallback() {
            super(1);
        }

        @Override
        public Object apply(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }

        public void invoke(List<Language> list) {
            // A null list fails here, before the data or the view state changes.
            Intrinsics.checkParameterIsNotNull(list, "it");
            LanguageListPresenter.this.showLangs(list);
        }
    }

    private final class CheckLangCallback extends Lambda implements Converter2 {
        CheckLangCallback() {
            super(1);
        }

        @Override
        public Object apply(Object obj) {
            invoke(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public void invoke(int i) {
            LanguageListPresenter.this.checkLang(i);
        }
    }
}
