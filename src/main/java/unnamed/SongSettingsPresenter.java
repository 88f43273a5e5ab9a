package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Presenter for the song settings screen. It shows the current value of each setting, opens a
 * choice or text dialog per setting, and writes the user's pick back to AppSettings. Each
 * dialog is tracked by its tag, and the same tags must appear in onDialogCreated and
 * getDialogTags.
 */
public final class SongSettingsPresenter extends BasePresenter implements SongSettingsContract, DialogHandler, DialogListener {
    /**
     * Property references for the four lazy option lists, indexed 0 to 3 in the order designs,
     * accord layouts, instruments, notations. The getters below read these slots by index.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * Dialog tags identify which setting a recreated dialog belongs to. The tags for design,
     * layout, instrument and notation are written inline elsewhere, so a change to any tag must be
     * made in every place it appears.
     */
    private static final String LANGUAGE_DIALOG_TAG = "VSP.CALDT";
    private static final String SONG_SIZE_TEXT_DIALOG_TAG = "VSP.ITSDT";
    private ChoiceDialog accordsLayoutDialog;
    private final Lazy accordsLayoutsLazy;
    private ChoiceDialog designDialog;
    private final Lazy designsLazy;
    private ChoiceDialog instrumentDialog;
    private final Lazy instrumentsLazy;
    private final List<String> languageCodes;
    private ChoiceDialog languageDialog;
    private final List<String> languageNames;
    private ChoiceDialog notationDialog;
    private final Lazy notationsLazy;
    private SongEditView view;
    private TextInputDialog2 songSizeDialog;

    static {
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl designsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongSettingsPresenter.class), "designs", "getDesigns()Ljava/util/List;");
        Reflection.property1(designsProperty);
        properties[0] = designsProperty;
        PropertyReference1Impl accordsLayoutsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongSettingsPresenter.class), "drawAccordsLayoutsValues", "getDrawAccordsLayoutsValues()Ljava/util/List;");
        Reflection.property1(accordsLayoutsProperty);
        properties[1] = accordsLayoutsProperty;
        PropertyReference1Impl instrumentsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongSettingsPresenter.class), "instruments", "getInstruments()Ljava/util/List;");
        Reflection.property1(instrumentsProperty);
        properties[2] = instrumentsProperty;
        PropertyReference1Impl notationsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SongSettingsPresenter.class), "notations", "getNotations()Ljava/util/List;");
        Reflection.property1(notationsProperty);
        properties[3] = notationsProperty;
        $$delegatedProperties = properties;
        new Companion(null);
    }

    public SongSettingsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor) {
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.languageNames = AppLanguages.INSTANCE.getAppLangNames2();
        this.languageCodes = AppLanguages.INSTANCE.getAppLangIds2();
        // Each option list is built once, on first use, and then reused. Dialog indexes and
        // onChoiceSelected indexes both refer to these same lists, so they stay consistent for the
        // life of the presenter.
        this.designsLazy = LazyKt.lazy(DesignsProvider.INSTANCE);
        this.accordsLayoutsLazy = LazyKt.lazy(AccordsLayoutsProvider.INSTANCE);
        this.instrumentsLazy = LazyKt.lazy(InstrumentsProvider.INSTANCE);
        this.notationsLazy = LazyKt.lazy(NotationsProvider.INSTANCE);
    }

    private final List<BoardTheme> getDesigns() {
        Lazy lazy = this.designsLazy;
        KProperty kProperty = $$delegatedProperties[0];
        return (List) lazy.getValue();
    }

    private final List<LabelPosition> getDrawAccordsLayoutsValues() {
        Lazy lazy = this.accordsLayoutsLazy;
        KProperty kProperty = $$delegatedProperties[1];
        return (List) lazy.getValue();
    }

    private final List<Instrument> getInstruments() {
        Lazy lazy = this.instrumentsLazy;
        KProperty kProperty = $$delegatedProperties[2];
        return (List) lazy.getValue();
    }

    private final List<Notation> getNotations() {
        Lazy lazy = this.notationsLazy;
        KProperty kProperty = $$delegatedProperties[3];
        return (List) lazy.getValue();
    }

    /**
     * Drops the listener on every open dialog before forgetting it, so a dialog that outlives this
     * presenter can no longer call back into it. After this runs, isDialogShowing falls back to
     * the superclass answer.
     */
    private final void clearDialogs() {
        TextInputDialog2 sizeDialog = this.songSizeDialog;
        if (sizeDialog != null) {
            sizeDialog.setListener(null);
        }
        this.songSizeDialog = null;
        ChoiceDialog langDialog = this.languageDialog;
        if (langDialog != null) {
            langDialog.setListener(null);
        }
        this.languageDialog = null;
        ChoiceDialog themeDialog = this.designDialog;
        if (themeDialog != null) {
            themeDialog.setListener(null);
        }
        this.designDialog = null;
        ChoiceDialog layoutDialog = this.accordsLayoutDialog;
        if (layoutDialog != null) {
            layoutDialog.setListener(null);
        }
        this.accordsLayoutDialog = null;
        ChoiceDialog instrDialog = this.instrumentDialog;
        if (instrDialog != null) {
            instrDialog.setListener(null);
        }
        this.instrumentDialog = null;
        ChoiceDialog notesDialog = this.notationDialog;
        if (notesDialog != null) {
            notesDialog.setListener(null);
        }
        this.notationDialog = null;
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        // Only a SongEditView gets the setting rows filled in. Any other view type is attached
        // without any settings being shown.
        if (view instanceof SongEditView) {
            SongEditView songEditView = (SongEditView) view;
            this.view = songEditView;
            String language = getAppPreferences().getAppLanguage2();
            songEditView.showDuration(AppLanguages.INSTANCE.getLangName(language));
            BoardTheme design = getAppPreferences().getDesign();
            songEditView.showDelay(NameFormatter.format(getGsContext(), design));
            songEditView.showHint(String.valueOf(getAppPreferences().getSongTextSize()));
            LabelPosition showAccordsLayouts = getAppPreferences().getShowAccordsLayouts();
            songEditView.showText(NameFormatter.format(getGsContext(), showAccordsLayouts));
            Instrument instrument = getAppPreferences().getInstrument();
            songEditView.showName(NameFormatter.format(getGsContext(), instrument));
            Notation notation = getAppPreferences().getUserNotation();
            songEditView.showPosition(NameFormatter.format(getGsContext(), notation));
        }
    }

    /**
     * Called when a dialog is created or recreated by tag. It stores the dialog so
     * onChoiceSelected can tell which setting was picked by comparing references. A ChoiceDialog
     * with an unknown tag still gets this presenter as its listener but is not stored, so its
     * choices are ignored.
     */
    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
        if (dialogView instanceof ChoiceDialog) {
            switch (tag) {
                case "VSP.CALDT":
                    this.languageDialog = (ChoiceDialog) dialogView;
                    break;
                case "VSP.CDDT":
                    this.designDialog = (ChoiceDialog) dialogView;
                    break;
                case "VSP.CSALDT":
                    this.accordsLayoutDialog = (ChoiceDialog) dialogView;
                    break;
                case "VSP.CIDT":
                    this.instrumentDialog = (ChoiceDialog) dialogView;
                    break;
                case "VSP.CUNDT":
                    this.notationDialog = (ChoiceDialog) dialogView;
                    break;
                default:
                    break;
            }
            ((ChoiceDialog) dialogView).setListener(this);
            return;
        }
        if (Intrinsics.areEqual((Object) tag, (Object) SONG_SIZE_TEXT_DIALOG_TAG) && (dialogView instanceof TextInputDialog2)) {
            this.songSizeDialog = (TextInputDialog2) dialogView;
            ((TextInputDialog2) dialogView).setListener(this);
        }
    }

    @Override
    public void onChoiceDialogDismissed(ChoiceDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        clearDialogs();
    }

    @Override
    public void onChoiceSelected(ChoiceDialog dialog, int choice) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // The choice is an index into the same list that handleAction used to build the dialog
        // items. Reordering a provider list changes which value each index maps to.
        if (Intrinsics.areEqual((Object) dialog, (Object) this.languageDialog)) {
            String language = this.languageCodes.get(choice);
            getAppPreferences().setAppLanguage(language);
            getAnalytics().trackChange();
            SongEditView songEditView = this.view;
            if (songEditView == null) {
                return;
            }
            // Language and design changes clear the whole view, while the other settings only
            // refresh their own row.
            songEditView.clearAll();
        } else if (Intrinsics.areEqual((Object) dialog, (Object) this.designDialog)) {
            BoardTheme design = getDesigns().get(choice);
            getAppPreferences().setDesign(design);
            SongEditView songEditView = this.view;
            if (songEditView == null) {
                return;
            }
            songEditView.clearAll();
        } else if (Intrinsics.areEqual((Object) dialog, (Object) this.accordsLayoutDialog)) {
            LabelPosition showAccordsLayout = getDrawAccordsLayoutsValues().get(choice);
            getAppPreferences().setShowAccordsLayouts(showAccordsLayout);
            SongEditView songEditView = this.view;
            if (songEditView != null) {
                songEditView.showText(NameFormatter.format(getGsContext(), showAccordsLayout));
            }
        } else if (Intrinsics.areEqual((Object) dialog, (Object) this.instrumentDialog)) {
            Instrument instrument = getInstruments().get(choice);
            getAppPreferences().setInstrument(instrument);
            SongEditView songEditView = this.view;
            if (songEditView != null) {
                songEditView.showName(NameFormatter.format(getGsContext(), instrument));
            }
        } else if (Intrinsics.areEqual((Object) dialog, (Object) this.notationDialog)) {
            Notation notationStyle = getNotations().get(choice);
            // The pro notation is only available on the "pro" plan
            if (notationStyle == Notation.EPro && !Intrinsics.areEqual("pro", (Object) getAnalytics().getCurrentPlan())) {
                SongEditView songEditView = this.view;
                if (songEditView != null) {
                    ScreenActivities.showToast((DialogAlerter) songEditView, getGsContext().getPurchaseMessage());
                }
            } else {
                getAppPreferences().setUserNotation(notationStyle);
                SongEditView songEditView = this.view;
                if (songEditView != null) {
                    songEditView.showPosition(NameFormatter.format(getGsContext(), notationStyle));
                }
            }
        }
    }

    @Override
    public void onDialogCancelled(ChoiceDialog choiceDialog) {
        Intrinsics.checkParameterIsNotNull(choiceDialog, "dialog");
        DialogListener.DialogListenerDefaults.onDialogCancelled(this, choiceDialog);
    }

    @Override
    public void onSongSizeDialogDismissed(TextInputDialog2 dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        clearDialogs();
    }

    /**
     * The entered size is always stored within the range 10 to 80. Text that fails to parse
     * becomes 0 and is then raised to 10. For example, "120" is stored as 80, "5" as 10, and "abc"
     * as 10.
     */
    @Override
    public void onSongSizeEntered(TextInputDialog2 dialog, String text) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(text, "text");
        int newSize = 0;
        try {
            newSize = Integer.parseInt(text);
        } catch (Exception ignore) {
        }
        // Clamps the size to the range 10 to 80, so the value stored and shown is always inside
        // it.
        int clampedSize = Math.min(80, Math.max(10, newSize));
        getAppPreferences().setSongTextSize(clampedSize);
        SongEditView songEditView = this.view;
        if (songEditView != null) {
            songEditView.showHint(String.valueOf(clampedSize));
        }
    }

    /**
     * Opens the dialog for the requested setting and returns true, even when no view is attached.
     * Actions not handled here are passed to the superclass.
     */
    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        switch (action) {
            case ChooseLanguage: {
                String language = getAppPreferences().getAppLanguage2();
                // indexOf returns -1 when the stored value is not in the list, and that -1 is
                // passed on as the preselected index.
                int languageIndex = this.languageCodes.indexOf(language);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    baseView.showChoiceDialog(LANGUAGE_DIALOG_TAG, getGsContext().getLanguagesTitle(), this.languageNames, languageIndex, null);
                }
                return true;
            }
            case ChooseDesign: {
                BoardTheme design = getAppPreferences().getDesign();
                int designIndex = getDesigns().indexOf(design);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    String designTitle = getGsContext().getDesignTitle();
                    Iterable<BoardTheme> designs = getDesigns();
                    // The item labels are built in list order, so label i always names the value
                    // at index i that onChoiceSelected reads back.
                    ArrayList<String> designNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(designs, 10));
                    for (BoardTheme item : designs) {
                        String str = NameFormatter.format(getGsContext(), item);
                        designNames.add(str);
                    }
                    baseView.showChoiceDialog("VSP.CDDT", designTitle, designNames, designIndex, null);
                }
                return true;
            }
            case SongSize: {
                String songSize = String.valueOf(getAppPreferences().getSongTextSize());
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    // The dialog is opened with the number input class and prefilled with the
                    // current size.
                    baseView.showTextInputDialog(SONG_SIZE_TEXT_DIALOG_TAG, getGsContext().getSongSizeTitle(), ArrayUtils.asList(new DialogFlag[]{DialogFlag.CLASS_NUMBER, DialogFlag.TEXT_FLAG_CAP_WORDS}), songSize);
                }
                return true;
            }
            case ShowAccordsLayouts: {
                LabelPosition accordsVisibility = getAppPreferences().getShowAccordsLayouts();
                int accordsVisibilityIndex = getDrawAccordsLayoutsValues().indexOf(accordsVisibility);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    String accordsLayoutTitle = getGsContext().getAccordsLayoutTitle();
                    Iterable<LabelPosition> positions = getDrawAccordsLayoutsValues();
                    ArrayList<String> positionNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
                    for (LabelPosition item : positions) {
                        String str = NameFormatter.format(getGsContext(), item);
                        positionNames.add(str);
                    }
                    baseView.showChoiceDialog("VSP.CSALDT", accordsLayoutTitle, positionNames, accordsVisibilityIndex, null);
                }
                return true;
            }
            case ChooseInstrument: {
                Instrument instrument = getAppPreferences().getInstrument();
                int instrumentIndex = getInstruments().indexOf(instrument);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    String choiceInstrument = getGsContext().getInstrumentTitle();
                    Iterable<Instrument> instruments = getInstruments();
                    ArrayList<String> instrumentNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instruments, 10));
                    for (Instrument item : instruments) {
                        String str = NameFormatter.format(getGsContext(), item);
                        instrumentNames.add(str);
                    }
                    baseView.showChoiceDialog("VSP.CIDT", choiceInstrument, instrumentNames, instrumentIndex, null);
                }
                return true;
            }
            case ChooseNotation: {
                Notation notation = getAppPreferences().getUserNotation();
                int notationIndex = getNotations().indexOf(notation);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    String notationTitle = getGsContext().getNotationTitle();
                    Iterable<Notation> notations = getNotations();
                    ArrayList<String> notationNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notations, 10));
                    for (Notation item : notations) {
                        String str = NameFormatter.format(getGsContext(), item);
                        notationNames.add(str);
                    }
                    baseView.showChoiceDialog("VSP.CUNDT", notationTitle, notationNames, notationIndex, null);
                }
                return true;
            }
            default:
                return super.handleAction(action);
        }
    }

    @Override
    public boolean isDialogShown() {
        // Reports true while any dialog reference is still held. clearDialogs resets all of them
        // to null.
        return this.languageDialog != null || this.designDialog != null || this.instrumentDialog != null || this.accordsLayoutDialog != null || this.notationDialog != null || this.songSizeDialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        super.detachView();
        // The view is cleared first so no later callback writes to a detached view. Clearing the
        // dialogs then removes the listeners.
        this.view = null;
        clearDialogs();
    }

    @Override
    public List<String> getSelectedTags() {
        // These tags must match the ones used when opening the dialogs and those checked in
        // onDialogCreated.
        List<String> tags = CollectionsKt.mutableListOf(new String[]{LANGUAGE_DIALOG_TAG, "VSP.CDDT", SONG_SIZE_TEXT_DIALOG_TAG, "VSP.CSALDT", "VSP.CIDT", "VSP.CUNDT"});
        return tags;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
