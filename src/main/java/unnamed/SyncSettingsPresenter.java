package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Presenter for the sync settings screen; it tracks two dialogs by tag, "SySP.CSD" for the data
 * choice list and "SySP.PDWDT" for the delete warning.
 */
public final class SyncSettingsPresenter extends BasePresenter implements ExtendedPresenterMarker, FileDialogListener, MultiChoiceListener {
    private final SyncSettingsRouter router;
    private SyncSettingsView view;
    private DialogViewListener syncDialog;
    private ClosableDialogView warningDialog;

    static {
        new Helpers(null);
    }

    public SyncSettingsPresenter(GsContext gsContext, AppSettings appPreferences,
                                 Analytics analytics, SongListViewModel dbInteractor,
                                 SyncSettingsRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.router = router;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        if (view instanceof SyncSettingsView) {
            SyncSettingsView v = (SyncSettingsView) view;
            this.view = v;
            v.setEmail(getAppPreferences().getEmailForSync());
            v.setSummaryText(buildSummaryText());
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        super.onDialogTag(tag, dialogView);
        // Only a dialog with a matching tag and type is kept and given this presenter as its
        // listener; any other tag falls through untouched.
        if ("SySP.CSD".equals(tag) && dialogView instanceof DialogViewListener) {
            syncDialog = (DialogViewListener) dialogView;
            syncDialog.onDialogAction(this);
        } else if ("SySP.PDWDT".equals(tag) && dialogView instanceof ClosableDialogView) {
            warningDialog = (ClosableDialogView) dialogView;
            warningDialog.showResult(this);
        }
    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        if (location == Screen.SignInScreen) {
            final String email = getAppPreferences().getEmailForSync();
            // An empty sync email turns the last two sync flags off, so those kinds are never left
            // enabled without a signed-in email.
            if (email.length() == 0) {
                getAppPreferences().setShouldSyncSeds(false);
                getAppPreferences().setShouldSyncMsds(false);
            }

            // The email is captured here, so the view shows the value read when the result
            // arrived, not a later one.
            final class ShowSummaryAction extends Lambda implements Function0 {
                ShowSummaryAction() {
                    super(0);
                }

                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                public final void execute() {
                    if (view != null) view.setEmail(email);
                    if (view != null) view.setSummaryText(buildSummaryText());
                }
            }
            // The update is posted rather than run now; the view may be gone by then, hence the
            // null checks inside.
            post(new ShowSummaryAction());
        }
    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        clearWarningDialog();
    }

    @Override
    public void onSyncDialogDismissed(DialogViewListener dialog) {
        clearSyncDialog();
    }

    @Override
    public void onSyncDialogShown(DialogViewListener dialog) {
        MultiChoiceListener.DefaultImpls.onSyncDialogShown(this, dialog);
    }

    @Override
    public void onSyncDialogCancelled(DialogViewListener dialog) {
        MultiChoiceListener.DefaultImpls.onSyncDialogCancelled(this, dialog);
    }

    @Override
    public void onSyncDataSelected(DialogViewListener dialog, int[] positions) {
        // Positions map to the list order built in showSyncDataDialog: 0 songs, 1 accords, 2 and 3
        // the entries marked "(*)". Unknown positions are ignored, and an empty array turns every
        // flag off.
        boolean syncSongs = false;
        boolean syncAccords = false;
        boolean syncSeds = false;
        boolean syncMsds = false;
        for (int i : positions) {
            switch (i) {
                case 0:
                    syncSongs = true;
                    break;
                case 1:
                    syncAccords = true;
                    break;
                case 2:
                    syncSeds = true;
                    break;
                case 3:
                    syncMsds = true;
                    break;
            }
        }

        // All four flags are written every time, so anything not chosen is cleared, not left as it
        // was.
        getAppPreferences().setShouldSyncSongs(syncSongs);
        getAppPreferences().setShouldSyncAccords(syncAccords);
        getAppPreferences().setShouldSyncSeds(syncSeds);
        getAppPreferences().setShouldSyncMsds(syncMsds);
        // The warning is shown whenever either "(*)" entry is chosen, even if it was already on
        // before.
        if (syncSeds || syncMsds) {
            showDeleteWarningDialog();
        }
        if (view != null) view.setSummaryText(buildSummaryText());
    }

    @Override
    public boolean handleAction(MenuAction action) {
        switch (action) {
            case SignIn:
                router.openSignIn();
                return true;
            case ChangeSyncData:
                showSyncDataDialog();
                return true;
        }
        return super.handleAction(action);
    }

    @Override
    public void onDialogShown(ClosableDialogView dialog) {
        // Only the tracked warning dialog leads to sign-in, and only while no sync email is
        // stored.
        if (dialog.equals(warningDialog) && getAppPreferences().getEmailForSync().length() == 0) {
            handleAction(MenuAction.SignIn);
        }
    }

    @Override
    public void onDialogCancelled(ClosableDialogView dialog) {
        FileDialogListener.DefaultImpls.onDialogCancelled(this, dialog);
    }

    @Override
    public void onDialogNegative(ClosableDialogView dialog) {
        FileDialogListener.DefaultImpls.onDialogNegative(this, dialog);
    }

    @Override
    public boolean isDialogShown() {
        // A dialog counts as pending until its dismiss callback or onDestroy clears the field.
        return syncDialog != null || warningDialog != null || super.isDialogShown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is dropped before the dialogs are cleared, so no later posted action can update
        // a destroyed view.
        view = null;
        clearSyncDialog();
        clearWarningDialog();
    }

    @Override
    public List<String> getSelectedTags() {
        return CollectionHelpers.mutableListOf(new String[]{"SySP.CSD", "SySP.PDWDT"});
    }

    private void clearSyncDialog() {
        // The listener is detached from the dialog before the reference is dropped, so the dialog
        // stops calling back into this presenter.
        if (syncDialog != null) syncDialog.onDialogAction(null);
        syncDialog = null;
    }

    private void clearWarningDialog() {
        if (warningDialog != null) warningDialog.showResult(null);
        warningDialog = null;
    }

    /**
     * Joins the labels of enabled kinds with ", "; with nothing enabled the result is empty. The
     * third flag adds three labels, for example "Songs, A, B, C" when the first and third are on.
     */
    private String buildSummaryText() {
        String s = "";

        if (getAppPreferences().isShouldSyncSongs2()) {
            if (!s.isEmpty()) s += ", ";
            s += getLocalizer().getSongsLabel();
        }
        if (getAppPreferences().isShouldSyncAccords2()) {
            if (!s.isEmpty()) s += ", ";
            s += getLocalizer().getAccordsLabel();
        }
        if (getAppPreferences().isShouldSyncSeds2()) {
            if (!s.isEmpty()) s += ", ";
            s += getLocalizer().getSedsLabel();
            s += ", ";
            s += getLocalizer().getMsdsLabel();
            s += ", ";
            s += getLocalizer().getSongsLabelShort();
        }
        if (getAppPreferences().isShouldSyncMsds2()) {
            if (!s.isEmpty()) s += ", ";
            s += getLocalizer().getMsdsOnlyLabel();
        }
        return s;
    }

    private void showSyncDataDialog() {
        List songSettings = CollectionHelpers.listOf(
                new String[]{
                        getLocalizer().getSongsLabel(),
                        getLocalizer().getAccordsLabel(),
                        getLocalizer().getSedsLabel() + " / " + getLocalizer().getMsdsLabel() + " / " + getLocalizer().getSongsLabelShort() + " (*)",
                        getLocalizer().getMsdsOnlyLabel() + " (*)"
                });

        // Current flags in the same order as the labels above, so a flag's index is its list
        // position.
        Iterable iterable = CollectionHelpers.listOf(new Boolean[]{
                getAppPreferences().isShouldSyncSongs2(), getAppPreferences().isShouldSyncAccords2(),
                getAppPreferences().isShouldSyncSeds2(), getAppPreferences().isShouldSyncMsds2()
        });

        Collection collection = new ArrayList();
        int index = 0;
        for (Iterator iter = iterable.iterator(); iter.hasNext(); ) {
            Object item = iter.next();
            int i = index++;
            if (i < 0) {
                CollectionHelpers.throwIndexOverflow();
            }
            // Keeps the index of each true flag; for flags true, false, true, false the result is
            // [0, 2].
            Integer integer = (((Boolean) item) ? i : null);
            if (integer != null) {
                collection.add(integer);
            }
        }
        int[] selected = CollectionHelpers.toIntArray(collection);
        if (view != null) {
            view.showListDialog("SySP.CSD", getLocalizer().getDialogTitle(),
                    (List) songSettings, selected, null, true);
        }
    }

    /**
     * No-op when no view is attached, so the warning is simply skipped then.
     */
    private void showDeleteWarningDialog() {
        if (view != null) {
            // The mask 106 leaves the unset arguments at their defaults
            DialogAlerter.DefaultImpls.showAlertDialog(view, "SySP.PDWDT", null,
                    getLocalizer().getWarningTitle(), null,
                    getLocalizer().getWarningMessage(), null, false, 106, null);
        }
    }

    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
