/*
 * Backs a sync settings screen that shows the sync email and a comma-separated summary of the data
 * kinds being synced, both read from app preferences. ChangeSyncData opens a tagged multi-choice
 * dialog preselected from four flags, and onItemsChecked writes all four back. Checking either of
 * the last two options shows a tagged warning, and a callback from that warning opens sign-in when
 * no email is stored. Returning from sign-in with an empty email switches those two flags off.
 * Both dialog references are held while attached and released on dismissal or destroy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SyncSettingsPresenter extends BasePresenter implements ExtendedMarker, FileDialogListener, MultiChoiceListener {
    private final MainNavigationRouter router;
    private SyncSettingsView view;
    /**
     * Set in onDialogTag and cleared only through clearSyncDialog; while either dialog field is
     * set, isDialogShown reports true.
     */
    private DialogViewListener syncDialog;
    private ClosableDialogView warningDialog;

    static {
        new Helpers(null);
    }

    public SyncSettingsPresenter(GsContext gsContext, AppSettings appPreferences,
                                 Analytics analytics, SongListViewModel dbInteractor,
                                 MainNavigationRouter router) {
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
        // Each tag must come with the interface its dialog is expected to implement; on a type
        // mismatch nothing is stored.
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
        // Only the sign-in result is handled, and super.onScreenResult is not called here.
        if (location == Screen.SignInScreen) {
            final String email = getAppPreferences().getEmailForSync();
            // With no email, the two flags whose selection triggers the warning are switched off
            // before the view refreshes.
            if (email.length() == 0) {
                getAppPreferences().setShouldSyncSeds(false);
                getAppPreferences().setShouldSyncMsds(false);
            }

            final class ShowSummaryAction extends Lambda implements Function0 {
                ShowSummaryAction() {
                    super(0);
                }

                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                /**
                 * The view is rechecked for null because onDestroy may clear it before the posted
                 * action runs.
                 */
                public final void execute() {
                    if (view != null) view.setEmail(email);
                    if (view != null) view.setSummaryText(buildSummaryText());
                }
            }
            runOnMain(new ShowSummaryAction());
        }
    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        clearWarningDialog();
    }

    @Override
    public void onDismissed(DialogViewListener dialog) {
        clearSyncDialog();
    }

    @Override
    public void onCancelled(DialogViewListener dialog) {
        MultiChoiceListener.DefaultImpls.onCancelled(this, dialog);
    }

    @Override
    public void onNeutralClicked(DialogViewListener dialog) {
        MultiChoiceListener.DefaultImpls.onNeutralClicked(this, dialog);
    }

    @Override
    public void onItemsChecked(DialogViewListener dialog, int[] positions) {
        // Positions index the four options built in showSyncDataDialog, and every flag not listed
        // becomes false: e.g. {0, 2} enables songs and seds and disables accords and msds. Unknown
        // positions are ignored.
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

        getAppPreferences().setShouldSyncSongs(syncSongs);
        getAppPreferences().setShouldSyncAccords(syncAccords);
        getAppPreferences().setShouldSyncSeds(syncSeds);
        getAppPreferences().setShouldSyncMsds(syncMsds);
        // The flags are already saved when the warning appears, so dismissing the warning does not
        // undo the choice.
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
        // Only the warning dialog leads to sign-in, and only while no sync email is stored; with a
        // null warningDialog the equals check is false.
        if (dialog.equals(warningDialog) && getAppPreferences().getEmailForSync().length() == 0) {
            handleAction(MenuAction.SignIn);
        }
    }

    @Override
    public void onDialogAttached(ClosableDialogView dialog) {
        FileDialogListener.DefaultImpls.onDialogAttached(this, dialog);
    }

    @Override
    public void onDialogDetached(ClosableDialogView dialog) {
        FileDialogListener.DefaultImpls.onDialogDetached(this, dialog);
    }

    @Override
    public boolean isDialogShown() {
        // Either held dialog reference makes the screen report a dialog as shown.
        return syncDialog != null || warningDialog != null || super.isDialogShown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        clearSyncDialog();
        clearWarningDialog();
    }

    @Override
    public List<String> getSelectedTags() {
        // Returns only these two tags; the base class's tags are not included.
        return CollectionsKt.mutableListOf(new String[]{"SySP.CSD", "SySP.PDWDT"});
    }

    private void clearSyncDialog() {
        if (syncDialog != null) syncDialog.onDialogAction(null);
        syncDialog = null;
    }

    private void clearWarningDialog() {
        if (warningDialog != null) warningDialog.showResult(null);
        warningDialog = null;
    }

    /**
     * Joins labels with ", " in the fixed order songs, accords, seds group, msds; the seds flag
     * alone adds three labels. With accords and msds set, the result is the accords label, ", ",
     * then the my-songs label; with no flag set it is empty.
     */
    private String buildSummaryText() {
        String s = "";

        if (getAppPreferences().getShouldSyncSongs()) {
            if (!s.isEmpty()) s += ", ";
            s += getLocalizer().getRootMenuSongs();
        }
        if (getAppPreferences().getShouldSyncAccords()) {
            if (!s.isEmpty()) s += ", ";
            s += getLocalizer().getAccords();
        }
        if (getAppPreferences().getShouldSyncSeds()) {
            if (!s.isEmpty()) s += ", ";
            s += getLocalizer().getFavourites();
            s += ", ";
            s += getLocalizer().getRootMenuPlaylists();
            s += ", ";
            s += getLocalizer().getRemovedAuthors();
        }
        if (getAppPreferences().getShouldSyncMsds()) {
            if (!s.isEmpty()) s += ", ";
            s += getLocalizer().getMySongs();
        }
        return s;
    }

    private void showSyncDataDialog() {
        // Label order here must match the flag order below and the positions in onItemsChecked;
        // the two options marked (*) are the ones that trigger the warning.
        List songSettings = CollectionsKt.listOf(
                new String[]{
                        getLocalizer().getRootMenuSongs(),
                        getLocalizer().getAccords(),
                        getLocalizer().getFavourites() + " / " + getLocalizer().getRootMenuPlaylists() + " / " + getLocalizer().getRemovedAuthors() + " (*)",
                        getLocalizer().getMySongs() + " (*)"
                });

        // Indices of true flags become the preselected positions, e.g. (true, false, true, false)
        // gives {0, 2}.
        Iterable iterable = CollectionsKt.listOf(new Boolean[]{
                getAppPreferences().getShouldSyncSongs(), getAppPreferences().getShouldSyncAccords(),
                getAppPreferences().getShouldSyncSeds(), getAppPreferences().getShouldSyncMsds()
        });

        Collection collection = new ArrayList();
        int index = 0;
        for (Iterator iter = iterable.iterator(); iter.hasNext(); ) {
            Object item = iter.next();
            int i = index++;
            // Overflow guard from the indexed-iteration pattern; with four items the index never
            // exceeds 3.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Integer integer = (((Boolean) item) ? i : null);
            if (integer != null) {
                collection.add(integer);
            }
        }
        int[] selected = CollectionsKt.toIntArray(collection);
        if (view != null) {
            view.showMultiChoiceDialog("SySP.CSD", getLocalizer().getSyncData(),
                    (List) songSettings, selected, null, true);
        }
    }

    private void showDeleteWarningDialog() {
        // With no view the warning is skipped, but the flags were already saved by onItemsChecked.
        if (view != null) {
            // The mask 106 leaves the unset arguments at their defaults
            DialogAlerter.DefaultImpls.showAlertDialog(view, "SySP.PDWDT", null,
                    getLocalizer().getSyncedDataWillPublicWarning(), null,
                    getLocalizer().getOk(), null, false, 106, null);
        }
    }

    /**
     * Holder with no members beyond its constructors; the static block creates one instance and
     * keeps no reference.
     */
    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
