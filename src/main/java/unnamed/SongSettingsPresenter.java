/*
 * Drives a settings screen for app language, board design, song text size, chord-layout placement,
 * instrument and note naming, reading current values from AppSettings and writing new ones back.
 * handleAction opens a dialog under a fixed tag, and onDialogTag receives each created dialog with
 * its tag, stores it in a matching field and registers this presenter as its handler or listener.
 * onItemClick or onResultWithMessage then identifies the dialog by that field and maps the chosen
 * index or typed text onto a setting. Choice lists come from four lazily built option lists whose
 * order must match the names shown in the dialogs. Dismissal, a finished text dialog or detachView
 * drops every stored dialog at once.
 */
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
public final class SongSettingsPresenter extends BasePresenter implements ExtendedMarker, DialogHandler, DialogListener {
    /**
     * Property references for the four lazy lists, in the order designs, chord layouts,
     * instruments, notations; each getter reads the entry at its own index, but only the Lazy's
     * value decides what it returns.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * Tags tie together handleAction, onDialogTag and getSelectedTags; the other four tags appear
     * as string literals in those same three methods, so changing any tag means changing it in all
     * of them.
     */
    private static final String LANGUAGE_DIALOG_TAG = "VSP.CALDT";
    /**
     * Accepted by onDialogTag only together with a TextInputDialog2.
     */
    private static final String SONG_SIZE_TEXT_DIALOG_TAG = "VSP.ITSDT";
    /**
     * Dialog fields stay null until onDialogTag stores the matching dialog, and clearDialogs
     * resets them; onItemClick tells dialogs apart only by comparing against these fields.
     */
    private ChoiceDialog accordsLayoutDialog;
    private final Lazy accordsLayoutsLazy;
    private ChoiceDialog designDialog;
    private final Lazy designsLazy;
    private ChoiceDialog instrumentDialog;
    private final Lazy instrumentsLazy;
    /**
     * Parallel to languageNames by position: the language dialog lists names, and the index picked
     * there is looked up here to get the code that is saved.
     */
    private final List<String> languageCodes;
    private ChoiceDialog languageDialog;
    private final List<String> languageNames;
    private ChoiceDialog notationDialog;
    private final Lazy notationsLazy;
    /**
     * Set only when attachView gets a DisplaySettingsView and cleared on detach; every use checks
     * for null, so callbacks with no view still save settings but update nothing on screen.
     */
    private DisplaySettingsView view;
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

    public SongSettingsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.languageNames = AppLanguages.INSTANCE.getAppLangNames();
        this.languageCodes = AppLanguages.INSTANCE.getAppLangIds();
        // Each Lazy runs its provider once, on first access, so showing a dialog and resolving its
        // choice use the same list instance and therefore the same order.
        this.designsLazy = LazyKt.lazy(DesignsProvider.INSTANCE);
        this.accordsLayoutsLazy = LazyKt.lazy(AccordsLayoutsProvider.INSTANCE);
        this.instrumentsLazy = LazyKt.lazy(InstrumentsProvider.INSTANCE);
        this.notationsLazy = LazyKt.lazy(NotationsProvider.INSTANCE);
    }

    private final List<BoardTheme> getDesigns() {
        Lazy lazy = this.designsLazy;
        // The looked-up property has no effect; the result comes from the Lazy alone, as in the
        // three getters below.
        KProperty kProperty = $$delegatedProperties[0];
        return (List) lazy.getValue();
    }

    private final List<SongNotation> getDrawAccordsLayoutsValues() {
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
     * Detaches this presenter from every tracked dialog and forgets them all, even when only one
     * was open; the null fields then make isDialogShown report false and make onItemClick ignore
     * later clicks.
     */
    private final void clearDialogs() {
        TextInputDialog2 sizeDialog = this.songSizeDialog;
        if (sizeDialog != null) {
            sizeDialog.setListener(null);
        }
        this.songSizeDialog = null;
        ChoiceDialog langDialog = this.languageDialog;
        if (langDialog != null) {
            langDialog.setHandler(null);
        }
        this.languageDialog = null;
        ChoiceDialog themeDialog = this.designDialog;
        if (themeDialog != null) {
            themeDialog.setHandler(null);
        }
        this.designDialog = null;
        ChoiceDialog layoutDialog = this.accordsLayoutDialog;
        if (layoutDialog != null) {
            layoutDialog.setHandler(null);
        }
        this.accordsLayoutDialog = null;
        ChoiceDialog instrDialog = this.instrumentDialog;
        if (instrDialog != null) {
            instrDialog.setHandler(null);
        }
        this.instrumentDialog = null;
        ChoiceDialog notesDialog = this.notationDialog;
        if (notesDialog != null) {
            notesDialog.setHandler(null);
        }
        this.notationDialog = null;
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        // Only a DisplaySettingsView gets the setting rows filled in. Any other view type is attached
        // without any settings being shown.
        if (view instanceof DisplaySettingsView) {
            DisplaySettingsView songEditView = (DisplaySettingsView) view;
            this.view = songEditView;
            // Each row summary is rendered from the stored value: language through AppLanguages,
            // text size as the bare number (a stored 18 shows as "18"), the rest through
            // NameFormatter with the current localizer.
            String language = getAppPreferences().getAppLanguage();
            songEditView.setAppLanguageSummary(AppLanguages.INSTANCE.getLangName(language));
            BoardTheme design = getAppPreferences().getDesign();
            songEditView.setDesignSummary(NameFormatter.getDesignName(getLocalizer(), design));
            songEditView.setSongTextSizeSummary(String.valueOf(getAppPreferences().getSongTextSize()));
            SongNotation showAccordsLayouts = getAppPreferences().getShowAccordsLayouts();
            songEditView.setShowAccordsLayoutsSummary(NameFormatter.getDrawAccordsLayoutsName(getLocalizer(), showAccordsLayouts));
            Instrument instrument = getAppPreferences().getInstrument();
            songEditView.setInstrumentSummary(NameFormatter.getInstrumentName(getLocalizer(), instrument));
            Notation notation = getAppPreferences().getUserNotation();
            songEditView.setUserNotationSummary(NameFormatter.getNotationName(getLocalizer(), notation));
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
        // A choice dialog with an unknown tag still gets this presenter as handler but fills no
        // field, so onItemClick matches none of its branches and ignores its clicks.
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
            ((ChoiceDialog) dialogView).setHandler(this);
            return;
        }
        // A text dialog is kept only under the size tag and only if it is a TextInputDialog2; any
        // other pairing is ignored and gets no listener.
        if (Intrinsics.areEqual((Object) tag, (Object) SONG_SIZE_TEXT_DIALOG_TAG) && (dialogView instanceof TextInputDialog2)) {
            this.songSizeDialog = (TextInputDialog2) dialogView;
            ((TextInputDialog2) dialogView).setListener(this);
        }
    }

    @Override
    public void onDismissed(ChoiceDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // Any one choice dialog closing clears all tracked dialogs, not just the dismissed one.
        clearDialogs();
    }

    @Override
    public void onItemClick(ChoiceDialog dialog, int choice) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // choice must be a valid index into the list behind the matched dialog, or get throws
        // IndexOutOfBoundsException; if clearDialogs already ran, every field is null and the
        // click changes nothing.
        if (Intrinsics.areEqual((Object) dialog, (Object) this.languageDialog)) {
            String language = this.languageCodes.get(choice);
            getAppPreferences().setAppLanguage(language);
            getAnalytics().logUsage("settings", "app_language");
            // Language and design changes call openGeneralSettings instead of updating one summary
            // row; with no view attached the setting is still saved.
            DisplaySettingsView songEditView = this.view;
            if (songEditView == null) {
                return;
            }
            songEditView.openGeneralSettings();
        } else if (Intrinsics.areEqual((Object) dialog, (Object) this.designDialog)) {
            // Example: picking index 1 saves BoardTheme.Black, the second entry of the designs
            // list.
            BoardTheme design = getDesigns().get(choice);
            getAppPreferences().setDesign(design);
            DisplaySettingsView songEditView = this.view;
            if (songEditView == null) {
                return;
            }
            songEditView.openGeneralSettings();
        } else if (Intrinsics.areEqual((Object) dialog, (Object) this.accordsLayoutDialog)) {
            SongNotation showAccordsLayout = getDrawAccordsLayoutsValues().get(choice);
            getAppPreferences().setShowAccordsLayouts(showAccordsLayout);
            DisplaySettingsView songEditView = this.view;
            if (songEditView != null) {
                songEditView.setShowAccordsLayoutsSummary(NameFormatter.getDrawAccordsLayoutsName(getLocalizer(), showAccordsLayout));
            }
        } else if (Intrinsics.areEqual((Object) dialog, (Object) this.instrumentDialog)) {
            Instrument instrument = getInstruments().get(choice);
            getAppPreferences().setInstrument(instrument);
            DisplaySettingsView songEditView = this.view;
            if (songEditView != null) {
                songEditView.setInstrumentSummary(NameFormatter.getInstrumentName(getLocalizer(), instrument));
            }
        } else if (Intrinsics.areEqual((Object) dialog, (Object) this.notationDialog)) {
            Notation notationStyle = getNotations().get(choice);
            // The pro notation is only available once the app is unlocked
            if (notationStyle == Notation.EPro && !getGsContext().isUnlocked()) {
                // The refused choice is not saved, so the stored notation and its summary keep
                // their earlier value; with no view attached the refusal is silent.
                DisplaySettingsView songEditView = this.view;
                if (songEditView != null) {
                    ContextExtensionsKt.showToast(songEditView, getLocalizer().getProFeatureOnly());
                }
            } else {
                getAppPreferences().setUserNotation(notationStyle);
                DisplaySettingsView songEditView = this.view;
                if (songEditView != null) {
                    songEditView.setUserNotationSummary(NameFormatter.getNotationName(getLocalizer(), notationStyle));
                }
            }
        }
    }

    @Override
    public void onNeutralClicked(ChoiceDialog choiceDialog) {
        Intrinsics.checkParameterIsNotNull(choiceDialog, "dialog");
        // Leaves the neutral button to the interface's default behaviour.
        DialogHandler.Defaults.onNeutralClicked(this, choiceDialog);
    }

    @Override
    public void onResult(TextInputDialog2 dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // The typed size is handled in onResultWithMessage; here every tracked dialog is dropped.
        clearDialogs();
    }

    @Override
    public void onResultWithMessage(TextInputDialog2 dialog, String text) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Starts at 0 so unparsable text ends up at the lower bound after clamping.
        int newSize = 0;
        try {
            // Any parse failure, such as empty text, "abc" or "12.5", keeps the 0.
            newSize = Integer.parseInt(text);
        } catch (Exception ignore) {
        }
        // Clamps to 10..80: "120" saves 80, "abc" or "-5" saves 10, "24" saves 24; the summary
        // shows the clamped value, not the typed text. This path does not clear the tracked
        // dialogs.
        int clampedSize = Math.min(80, Math.max(10, newSize));
        getAppPreferences().setSongTextSize(clampedSize);
        DisplaySettingsView songEditView = this.view;
        if (songEditView != null) {
            songEditView.setSongTextSizeSummary(String.valueOf(clampedSize));
        }
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Each of the six handled actions returns true even when no view is attached and no dialog
        // opens; any other action goes to the base presenter.
        switch (action) {
            case ChooseLanguage: {
                String language = getAppPreferences().getAppLanguage();
                // indexOf gives -1 when the stored code is not in the list, and that -1 is passed
                // on as the preselected entry.
                int languageIndex = this.languageCodes.indexOf(language);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    baseView.showListDialog(LANGUAGE_DIALOG_TAG, getLocalizer().getAppLanguage(), this.languageNames, languageIndex, null);
                }
                return true;
            }
            case ChooseDesign: {
                BoardTheme design = getAppPreferences().getDesign();
                int designIndex = getDesigns().indexOf(design);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    String designTitle = getLocalizer().getDesign();
                    Iterable<BoardTheme> designs = getDesigns();
                    // Names are built in list order, so the position picked in the dialog is the
                    // same position in getDesigns(); 10 is only the capacity used if the iterable
                    // is not a Collection.
                    ArrayList<String> designNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(designs, 10));
                    for (BoardTheme item : designs) {
                        String str = NameFormatter.getDesignName(getLocalizer(), item);
                        designNames.add(str);
                    }
                    baseView.showListDialog("VSP.CDDT", designTitle, designNames, designIndex, null);
                }
                return true;
            }
            case SongSize: {
                // The current size is passed as prefilled text; whatever comes back is still
                // parsed and clamped in onResultWithMessage.
                String songSize = String.valueOf(getAppPreferences().getSongTextSize());
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    baseView.showFlagsDialog(SONG_SIZE_TEXT_DIALOG_TAG, getLocalizer().getSongTextSize(), kotlin.collections.SetsKt.setOf(DialogFlag.CLASS_NUMBER, DialogFlag.TEXT_FLAG_CAP_WORDS), songSize);
                }
                return true;
            }
            case ShowAccordsLayouts: {
                SongNotation accordsVisibility = getAppPreferences().getShowAccordsLayouts();
                // Same pattern as the design case: preselect the stored value's index, or -1, and
                // list names in option order so indices line up.
                int accordsVisibilityIndex = getDrawAccordsLayoutsValues().indexOf(accordsVisibility);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    String accordsLayoutTitle = getLocalizer().getDrawAccordsLayouts();
                    Iterable<SongNotation> positions = getDrawAccordsLayoutsValues();
                    ArrayList<String> positionNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
                    for (SongNotation item : positions) {
                        String str = NameFormatter.getDrawAccordsLayoutsName(getLocalizer(), item);
                        positionNames.add(str);
                    }
                    baseView.showListDialog("VSP.CSALDT", accordsLayoutTitle, positionNames, accordsVisibilityIndex, null);
                }
                return true;
            }
            case ChooseInstrument: {
                Instrument instrument = getAppPreferences().getInstrument();
                // Same index-and-names pattern, over the instruments list.
                int instrumentIndex = getInstruments().indexOf(instrument);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    String choiceInstrument = getLocalizer().getInstrument();
                    Iterable<Instrument> instruments = getInstruments();
                    ArrayList<String> instrumentNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instruments, 10));
                    for (Instrument item : instruments) {
                        String str = NameFormatter.getInstrumentName(getLocalizer(), item);
                        instrumentNames.add(str);
                    }
                    baseView.showListDialog("VSP.CIDT", choiceInstrument, instrumentNames, instrumentIndex, null);
                }
                return true;
            }
            case ChooseNotation: {
                Notation notation = getAppPreferences().getUserNotation();
                // Same pattern; EPro is listed even when the app is locked, and the check happens
                // only after it is picked.
                int notationIndex = getNotations().indexOf(notation);
                DialogAlerter baseView = this.view;
                if (baseView != null) {
                    String notationTitle = getLocalizer().getNotation();
                    Iterable<Notation> notations = getNotations();
                    ArrayList<String> notationNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notations, 10));
                    for (Notation item : notations) {
                        String str = NameFormatter.getNotationName(getLocalizer(), item);
                        notationNames.add(str);
                    }
                    baseView.showListDialog("VSP.CUNDT", notationTitle, notationNames, notationIndex, null);
                }
                return true;
            }
            default:
                return super.handleAction(action);
        }
    }

    @Override
    public boolean isDialogShown() {
        // True while any dialog is stored, which lasts from onDialogTag until clearDialogs, or
        // when the base presenter reports one.
        return this.languageDialog != null || this.designDialog != null || this.instrumentDialog != null || this.accordsLayoutDialog != null || this.notationDialog != null || this.songSizeDialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Dialogs are released along with the view, so after a new attachView nothing is tracked
        // until onDialogTag sees dialogs again.
        this.view = null;
        clearDialogs();
    }

    @Override
    public List<String> getSelectedTags() {
        // Lists all six tags handled in onDialogTag, including the size tag; a new mutable list is
        // built on each call.
        List<String> tags = CollectionsKt.mutableListOf(new String[]{LANGUAGE_DIALOG_TAG, "VSP.CDDT", SONG_SIZE_TEXT_DIALOG_TAG, "VSP.CSALDT", "VSP.CIDT", "VSP.CUNDT"});
        return tags;
    }

    /**
     * Has no members; the static block creates one instance and keeps no reference to it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
