/*
 * Presenter for a screen of chord layouts. It lets the user pick an instrument from a choice
 * dialog and shows the layouts for the instrument stored in the app settings. Attaching an
 * AccordListView subscribes to the interactor's accords, and each delivery is stored and then
 * redrawn by refreshLayouts. The ChooseInstrument menu action opens a dialog tagged "AIP.CIDT";
 * its view comes back through onDialogTag and is kept as currentDialog, with this presenter as
 * handler, until dismissal or detach. A picked option index maps to an instrument through the
 * static list, which is passed to the interactor before a redraw.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class InstrumentChooserPresenter extends BasePresenter implements DialogHandler {
    private final ChordInteractor interactor;
    /**
     * Localized labels for the instrument dialog, fetched once from the localizer at construction.
     */
    private final List<String> dialogOptions;
    /**
     * Non-null only while an instrument dialog is tied to this presenter; handleAction checks it
     * so that a second dialog is not opened.
     */
    private ChoiceDialog currentDialog;
    private AccordListView view;
    private List<Accord> accords;

    // Same order as dialogOptions: the chosen option index selects the instrument
    private static final List<Instrument> instruments =
            CollectionsKt.listOf(Instrument.EAcousticGuitar,
                    Instrument.EUkulele,
                    Instrument.EBalalaikaEEA,
                    Instrument.EBalalaikaCEG,
                    Instrument.EBalalaikaDFdA);

    public InstrumentChooserPresenter(
            GsContext gsContext,
            AppSettings appPreferences,
            Analytics2 analytics,
            SongListViewModel dbInteractor,
            ChordInteractor interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.interactor = interactor;
        dialogOptions = CollectionsKt.listOf(getLocalizer().getInstrumentGuitar(),
                getLocalizer().getInstrumentUkulele(),
                getLocalizer().getInstrumentBalalaikaEea(),
                getLocalizer().getInstrumentBalalaikaCeg(),
                getLocalizer().getInstrumentBalalaikaDFdA());
    }

    public final ChordInteractor getInteractor() {
        return interactor;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.release();
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        if (view instanceof AccordListView) {
            this.view = (AccordListView) view;
            final class AccordsCallback extends Lambda implements Converter2 {
                AccordsCallback() {
                    super(1);
                }

                @Override
                public Object apply(Object value) {
                    onAccords((List) value);
                    return Unit.INSTANCE;
                }

                public final void onAccords(List<Accord> accords) {
                    Intrinsics.b(accords, "accords");
                    InstrumentChooserPresenter.this.setAccords(accords);
                    InstrumentChooserPresenter.this.refreshLayouts();
                }

            }

            // Each attach of an AccordListView adds a new subscription, and every delivered list
            // replaces the stored accords and redraws the layouts.
            interactor.getAccords().subscribe(new AccordsCallback());
        }

        if (view instanceof ScreenView) {
            // A view that is also a ScreenView gets the current chord, formatted, as its title.
            Chord sequence = interactor.getChord();
            ((ScreenView) view).setTitle(sequence.format(true, false));
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.b(tag, "tag");
        Intrinsics.b(dialogView, "dialogView");
        super.onDialogTag(tag, dialogView);
        // Only the instrument dialog tag is claimed here; the superclass call above has already
        // been given every tag.
        if (Intrinsics.areEqual(tag, "AIP.CIDT")) {
            if ((dialogView instanceof ChoiceDialog)) {
                currentDialog = (ChoiceDialog) dialogView;
                currentDialog.setHandler(this);
            }
        }
    }

    @Override
    public void onDismissed(ChoiceDialog dialog) {
        Intrinsics.b(dialog, "dialog");
        clearDialog();
    }

    private void clearDialog() {
        if (currentDialog != null) {
            currentDialog.setHandler(null);
        }
        currentDialog = null;
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.b(action, "action");

        if (action == MenuAction.ChooseInstrument) {
            if (currentDialog != null) {
                return false;
            }

            // The stored instrument's code minus one is the preselected option: code 3 gives index
            // 2, the third entry of dialogOptions.
            int index = getAppPreferences().getInstrument().getCode() - 1;
            DialogAlerter listView = this.view;
            if (listView != null) {
                listView.showListDialog("AIP.CIDT", getLocalizer().getInstrument(), dialogOptions, index, null);
            }

            // The event is logged even when no list view is attached and nothing was shown.
            getAnalytics().logEvent("AccIF::choose_instr");
            return true;
        } else if (super.handleAction(action)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onNeutralClicked(ChoiceDialog dialog) {
        Intrinsics.b(dialog, "dialog");
        DialogHandler.Defaults.onNeutralClicked(this, dialog);
    }

    @Override
    public void onItemClick(ChoiceDialog dialog, int optionIndex) {
        Intrinsics.b(dialog, "dialog");
        // The option index must be below five, the instrument count, or List.get throws
        // IndexOutOfBoundsException.
        Instrument instrument = instruments.get(optionIndex);
        interactor.setInstrument(instrument);
        refreshLayouts();
    }

    @Override
    public boolean isDialogShown() {
        return currentDialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        // Drops the dialog link as well, so isDialogShown stops counting it and ChooseInstrument
        // can open a dialog again.
        clearDialog();
    }

    private final void setAccords(List<Accord> accords) {
        this.accords = accords;
    }

    /**
     * Finds the first accord whose type equals the instrument in the app settings and shows its
     * language layouts. If no accord matches, or the match has a null layout list, an empty list
     * is used instead. A match with a null list is also logged as an error with its id and name.
     * An empty result shows a not-found toast, yet showLayouts still receives the empty list.
     */
    private final void refreshLayouts() {
        Instrument instrument = getAppPreferences().getInstrument();
        Object found = null;
        Iterable accordList = this.accords;
        if (accordList == null) {
            Intrinsics.c("accords");
        }

        Iterator iterator = accordList.iterator();
        Iterator<Accord> it = iterator;

        while (it.hasNext()) {
            Object element = iterator.next();
            Accord accord = (Accord) element;
            boolean res = (accord.getType() == instrument);
            if (res) {
                found = element;
                break;
            }
        }

        Accord accord = (Accord) found;
        List list = accord != null ? accord.getLangs() : null;
        if (list == null) {
            if (accord != null) {
                getAnalytics().logError("layouts==null", accord.getId() + " - " + accord.getName());
            }

            list = CollectionsKt.emptyList();
        }

        if (list.isEmpty()) {
            AccordListView listView = this.view;
            if (listView != null) {
                ContextExtensionsKt.showToast(listView, getLocalizer().getAccordNotFound());
            }
        }

        AccordListView listView = this.view;
        if (listView != null) {
            listView.showLayouts(instrument, list);
        }
    }

    @Override
    public void updateMenuState() {
        super.updateMenuState();
        ItemActionsView screenView = this.getActionView();
        if (screenView != null) {
            // Shows the instrument menu item whenever an action view exists.
            screenView.setMenuItemVisible(MenuAction.ChooseInstrument, true);
        }

    }

    @Override
    public List<String> getSelectedTags() {
        // The instrument dialog's tag comes first, followed by the superclass tags.
        List result = CollectionsKt.mutableListOf(new String[] {"AIP.CIDT"});
        result.addAll(super.getSelectedTags());
        return result;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
