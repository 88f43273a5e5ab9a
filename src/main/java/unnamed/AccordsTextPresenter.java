/*
 * Presents a settings screen for an audio folder used in automatic audio search and for where
 * chord text is drawn, keeping the view in step with app preferences. attachView keeps the view
 * only when it is a MiscSettingsView and fills it at once. handleAction answers menu actions by
 * opening the folder picker, clearing the folder, or showing a list dialog tagged "MSP.CPALDT".
 * The chosen folder returns through onScreenResult, and a picked list item through onItemClick,
 * once onDialogTag has stored the dialog and made this presenter its handler. The view and dialog
 * fields are nulled on detach or dismissal, so each later step checks them for null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccordsTextPresenter extends BasePresenter implements ExtendedMarker, DialogHandler {

    /**
     * Holds a single property reference for the lazily built layout list;
     * getDrawAccordsLayoutsValues2 reads its only entry.
     */
    static final KProperty[] properties;
    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccordsTextPresenter.class), "drawAccordsLayoutsValues", "getDrawAccordsLayoutsValues()Ljava/util/List;");
        Reflection.property1(reference);
        properties = new KProperty[]{reference};
        new Companion(null);
    }

    /**
     * Builds the position list from AccordTextPositions on first use; its order is the index order
     * of the list dialog.
     */
    private final Lazy drawAccordsLayoutsValues$delegate;
    private final ContractBase router;
    private MiscSettingsView view;
    /**
     * Set by onDialogTag only for the "MSP.CPALDT" tag and cleared on dismissal or detach; while
     * it is non-null, isDialogShown reports true.
     */
    private ChoiceDialog dialog;

    public AccordsTextPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, ContractBase router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(router, "router");

        this.router = router;
        this.drawAccordsLayoutsValues$delegate = LazyKt.lazy(AccordTextPositions.INSTANCE);
    }

    @Override
    public List<String> getSelectedTags() {
        // Must match the tag passed to showListDialog and checked in onDialogTag, or the dialog is
        // never stored.
        return CollectionsKt.listOf("MSP.CPALDT");
    }

    @Override
    public boolean isDialogShown() {
        return this.dialog != null || super.isDialogShown();
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Other DialogAlerter views reach only the base class and get no summaries.
        if (view instanceof MiscSettingsView) {
            this.view = (MiscSettingsView) view;
            this.updateView();
        }
    }


    private void updateView() {
        String path = this.getAppPreferences().getAudioFolderPath();
        MiscSettingsView accordsTextView = this.view;
        if (accordsTextView != null) {
            // The checkbox is derived from the path: an empty path shows it unchecked and any
            // non-empty path shows it checked.
            accordsTextView.setAutoSearchChecked(path.length() > 0);
        }

        accordsTextView = this.view;
        if (accordsTextView != null) {
            accordsTextView.setAudioFolderPathSummary(path);
        }
        SongNotation layout = this.getAppPreferences().getPrintAccordsLayouts();
        accordsTextView = this.view;
        if (accordsTextView != null) {
            // Shows the localized name of the stored layout, the same naming used for the dialog
            // items.
            accordsTextView.setPrintAccordsLayoutsSummary(NameFormatter.getDrawAccordsLayoutsName(this.getLocalizer(), layout));
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        // Clearing the dialog also unhooks its handler, so it stops calling into a presenter that
        // no longer has a view.
        this.clearDialog();
    }

    private void clearDialog() {
        ChoiceDialog choiceDialog = this.dialog;
        if (choiceDialog != null) {
            // The handler is removed before the reference is dropped, so a dialog that outlives
            // this presenter cannot trigger updates.
            choiceDialog.setHandler(null);
        }
        this.dialog = null;
    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(data, "data");
        if (location == Screen.PickFolderScreen) {
            // Only the first returned path is saved; a null or empty list leaves the preference
            // unchanged, but the view is refreshed either way.
            List paths = (List) data.get(ExtraKey.Paths);
            if (paths != null && !paths.isEmpty()) {
                String path = (String) paths.get(0);
                this.getAppPreferences().setAudioFolderPath(path);
            }
            this.updateView();
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(dialogView, "dialogView");
        if (dialogView instanceof ChoiceDialog) {
            // Only the "MSP.CPALDT" dialog is stored for onItemClick, yet every ChoiceDialog gets
            // this presenter as its handler.
            switch (tag) {
                case "MSP.CPALDT":
                    this.dialog = (ChoiceDialog) dialogView;
                    break;
            }
            ((ChoiceDialog) dialogView).setHandler(this);
        }
    }

    @Override
    public void onDismissed(ChoiceDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.clearDialog();
    }

    @Override
    public void onNeutralClicked(ChoiceDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        DialogHandler.Defaults.onNeutralClicked(this, dialog);
    }

    @Override
    public void onItemClick(ChoiceDialog dialog, int index) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Clicks from any other dialog leave the preference alone. The index maps onto the
        // position list, so 0 is above text, 1 below text and 2 hidden; List.get throws for any
        // index outside 0 to 2.
        if (Intrinsics.areEqual(dialog, this.dialog)) {
            SongNotation layout = (SongNotation) this.getDrawAccordsLayoutsValues2().get(index);
            this.getAppPreferences().setPrintAccordsLayouts(layout);
        }
        this.updateView();
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        switch (action) {
            case AutoSearchAudioFiles:
                // This reads the checkbox state: when it is checked, the picker opens; otherwise
                // the path becomes empty, and updateView then shows the box unchecked.
                if (this.view != null && this.view.isAutoSearchChecked()) {
                    this.openFolder();
                } else {
                    this.getAppPreferences().setAudioFolderPath("");
                    this.updateView();
                }
                return true;

            case AudioFolderPath:
                this.openFolder();
                return true;
            case PrintAccordsLayouts:
                SongNotation layout = this.getAppPreferences().getPrintAccordsLayouts();
                // indexOf gives -1 when the stored layout is not in the list, and that value is
                // passed on as the preselected index.
                int index = this.getDrawAccordsLayoutsValues2().indexOf(layout);
                DialogAlerter dialogAlerter = this.view;
                if (dialogAlerter != null) {
                    String title = this.getLocalizer().getDrawAccordsLayouts();

                    Iterable list = this.getDrawAccordsLayoutsValues2();
                    // The result list is sized to the source list when it is a collection, and to
                    // 10 otherwise.
                    List resultList = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator iterator = list.iterator();

                    while(iterator.hasNext()) {
                        Object o = iterator.next();
                        SongNotation accordsLayout = (SongNotation) o;
                        resultList.add(NameFormatter.getDrawAccordsLayoutsName(this.getLocalizer(), accordsLayout));
                    }
                    List items = resultList;

                    dialogAlerter.showListDialog("MSP.CPALDT", title, items, index, (String) null);
                }
                return true;
            default:
                // Actions not handled here go to the base presenter, whose result is returned.
                return super.handleAction(action);
        }
    }

    private void openFolder() {
        // The folder picker starts at the external storage path; its result comes back through
        // onScreenResult.
        String path = this.getGsContext().getExternalStorage().getPath();
        this.router.pickDirectory(path);
    }


    /**
     * Returns the lazily built list, the same instance on every call, which keeps indices in
     * handleAction and onItemClick consistent.
     */
    private List<SongNotation> getDrawAccordsLayoutsValues2() {
        Lazy delegate = this.drawAccordsLayoutsValues$delegate;
        KProperty property = properties[0];
        return (List<SongNotation>) delegate.getValue();
    }


    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
