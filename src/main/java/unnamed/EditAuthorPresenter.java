/*
 * Lets the user rename one author from a list. Selecting exactly one position enables the
 * EditAuthor action, and applying it remembers the author at that position and asks the list view
 * to show a text-input dialog under tag "EAA.IDT", prefilled with the current name. When text
 * comes back, the name is cut to 100 characters, saved through updateMyAuthor, and the view is
 * refreshed. getSelectedTags reports the dialog's tag so the dialog can be handed back through
 * onDialogTag, which makes this presenter its listener again; clearDialog removes that link on
 * result or detach.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EditAuthorPresenter extends BasePresenter implements DialogListener {
    /**
     * onDialogTag and applyAction repeat this literal instead of using the constant, so all three
     * must change together.
     */
    private static final String DLG_EDIT_AUTHOR = "EAA.IDT";

    static {
        new EditAuthorPresenter.Companion(null);
    }

    /**
     * The edit dialog while it is bound; while it is non-null, isDialogShown returns true.
     */
    private TextInputDialog2 dialog;
    private ItemListView view;
    /**
     * The author chosen by the last EditAuthor action; onResultWithMessage does nothing while it
     * is null.
     */
    private Author editedAuthor;
    /**
     * Must be set through setDataSource before applyAction, which reads it without a null check.
     */
    public SortableDataSource<Author> dataSource;


    public EditAuthorPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
    }

    /**
     * Sets the dialog's listener to null before dropping the reference, so the dialog no longer
     * has this presenter as its listener.
     */
    private final void clearDialog() {
        TextInputDialog2 dialog = this.dialog;
        if (dialog != null) {
            dialog.setListener((DialogListener) null);
        }

        this.dialog = null;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        // Other view types leave this field unchanged; only detachView clears it.
        if (view instanceof ItemListView) {
            this.view = (ItemListView) view;
        }
    }

    public final void setDataSource(SortableDataSource<Author> dataSourceHost) {
        dataSource = dataSourceHost;
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        super.onDialogTag(tag, dialogView);

        // Only the edit dialog is rebound, matched by both tag and type, so that its results reach
        // onResult and onResultWithMessage.
        if ("EAA.IDT".equals(tag) && dialogView instanceof TextInputDialog2) {
            this.dialog = (TextInputDialog2) dialogView;
            ((TextInputDialog2) dialogView).setListener((DialogListener) this);
        }

    }

    @Override
    public void setSelectedPositions(List<Integer> positions) {
        super.setSelectedPositions(positions);
        ItemActionsView screenView = getActionView();
        if (screenView != null) {
            // Editing is only offered for a single selected author
            screenView.onActionChanged(ContextMenuAction.EditAuthor, positions.size() == 1);
        }

    }

    @Override
    public void applyAction(ContextMenuAction action, List<Integer> positions) {
        super.applyAction(action, positions);

        if (action == ContextMenuAction.EditAuthor) {
            SortableDataSource<Author> source = this.dataSource;

            // Reads only the first position, so positions [3] edits the item at index 3; an empty
            // list would throw here.
            Author author = source.getItem(positions.get(0));
            this.editedAuthor = author;
            ItemListView editView = this.view;
            if (editView != null) {
                editView.showFlagsDialog("EAA.IDT", getLocalizer().getInputArtistName(), SetsKt.setOf(new DialogFlag[]{DialogFlag.CLASS_TEXT, DialogFlag.TEXT_FLAG_CAP_WORDS}), author.getName());
            }

            // The event is logged even when no view is attached to show the dialog.
            getAnalytics().logEvent("AuthLF::edit");
        }

    }

    @Override
    public void onResult(TextInputDialog2 dialog) {
        // This only unbinds the dialog; the rename itself happens in onResultWithMessage.
        this.clearDialog();
    }

    @Override
    public void onResultWithMessage(TextInputDialog2 dialog, String text) {
        String dlgResult;
        ItemListView _view;
        Author _author = this.editedAuthor;
        if (_author != null) {
            // Author names are cut to at most 100 characters
            if (text.length() > 100) {
                // For example, input of 130 characters keeps its first 100; input of 100 or fewer
                // is kept whole.
                dlgResult = text.substring(0, 100);
            } else {
                dlgResult = text;
            }

            _author.setName(dlgResult);
            // Kotlin's default-argument form: mask 1 marks the first argument, passed as null, as
            // taking its default.
            Observable.DefaultImpls.subscribe$default(getDbInteractor().updateMyAuthor(_author), null, 1, null);
            _view = this.view;
            if (_view != null) {
                _view.refresh();
            }

            // The untruncated text is logged, not the saved name.
            getAnalytics().logEvent("editAuthor", text);
        }

    }

    @Override
    public boolean isDialogShown() {
        return this.dialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        this.clearDialog();
    }

    @Override
    public List<String> getSelectedTags() {
        // The edit dialog's tag comes first, followed by any tags from the base class.
        List<String> _result = CollectionsKt.mutableListOf(new String[]{DLG_EDIT_AUTHOR});
        _result.addAll(super.getSelectedTags());
        return _result;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
