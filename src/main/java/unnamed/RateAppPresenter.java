/*
 * Controls the app-rating prompt shown through the attached view. getPriority decides from launch
 * count, install date and the last prompt date whether the prompt is due. showPendingDialog asks
 * the view for an alert tagged "RAA.RADT", and onDialogTag binds the resulting dialog to this
 * presenter. The three button callbacks log the choice and either turn the prompt off or push the
 * next reminder back. Dismissal or detaching the view unbinds the dialog.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

/**
 * Rating dialog management.
 *
 */
public final class RateAppPresenter extends BasePresenter implements FileDialogListener {
    private final MainRouter router;
    /**
     * Read once in the constructor, so launches counted later in this presenter's life do not
     * change getPriority.
     */
    private final int launchCount;
    private final int firstLaunchTime;

    @Nullable
    private ClosableDialogView rateDialog;
    @Nullable
    private DialogAlerter view;


    public RateAppPresenter(@NotNull final GsContext gsContext, @NotNull final AppSettings appPreferences,
                            @NotNull final Analytics analytics, @NotNull final SongListViewModel dbInteractor,
                            @NotNull final MainRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.router = router;
        this.launchCount = appPreferences.getAppStartCount();
        this.firstLaunchTime = appPreferences.getInstallDate();
    }


    private void releaseDialog() {
        if(this.rateDialog != null) {
            // Passing null undoes the showResult(this) from onDialogTag so the dialog no longer
            // calls back into this presenter.
            this.rateDialog.showResult(null);
        }
        this.rateDialog = null;
    }

    private void logEvent(@NotNull String string) {
        this.getAnalytics().logEvent("RateDialog", "RD: " + string);
    }

    @Override
    public void attachView(@NotNull final DialogAlerter view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void onDialogTag(@NotNull final String tag, @NotNull final DialogView dialogView) {
        // Only the dialog created by showPendingDialog, matched by tag, is bound; other tags or
        // dialog types are ignored.
        if(tag.equals("RAA.RADT") && dialogView instanceof ClosableDialogView) {
            this.rateDialog = (ClosableDialogView) dialogView;
            this.rateDialog.showResult(this);
            // Recording the show time restarts the 24 * 3600 wait checked in getPriority, so the
            // prompt is not offered again right after it appears.
            this.getAppPreferences().setRateDialogDate(Clock.now());
        }
    }

    @Override
    public void onDialogDismissed(@NotNull final ClosableDialogView dialog) {
        this.releaseDialog();
    }

    @Override
    public void onDialogShown(@NotNull final ClosableDialogView dialog) {
        this.logEvent("Rate now");
        // Setting the need flag to 0 makes getPriority fall back to super from then on.
        this.getAppPreferences().setNeedRateDialog(0);
        this.router.navigateHome();
    }

    @Override
    public void onDialogAttached(@NotNull final ClosableDialogView dialog) {
        this.logEvent("Remind later");
        // Only the date moves forward; the need flag stays set, so the prompt may return once the
        // wait has passed.
        this.getAppPreferences().setRateDialogDate(Clock.now());
    }

    @Override
    public void onDialogDetached(@NotNull final ClosableDialogView dialog) {
        this.logEvent("No, thanks");
        this.getAppPreferences().setNeedRateDialog(0);
    }

    @Override
    public boolean isDialogShown() {
        // A bound rating dialog counts as shown even if the base class tracks no dialog.
        return this.rateDialog != null || super.isDialogShown();
    }

    @Override
    public boolean showPendingDialog() {
        final DialogAlerter view = this.view;
        if(view != null) {
            this.logEvent("Shown");
            // The tag passed here is the one onDialogTag matches; the three localized labels map
            // to the three button callbacks above.
            view.showAlertDialog("RAA.RADT", this.getLocalizer().getRateDialogTitle(), this.getLocalizer().getRateDialogMessage(),
                    this.getLocalizer().getRateNow(), this.getLocalizer().getRemindLater(),
                    this.getLocalizer().getNeverRemind(), false);
            // Returns false when no view is attached, so nothing is logged or shown.
            return true;
        }
        return false;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        this.releaseDialog();
    }

    @Override
    public int getPriority() {
        // A need flag of zero or less turns the prompt off completely.
        if (this.getAppPreferences().getNeedRateDialog() <= 0) {
            return super.getPriority();
        }
        final int time = Clock.now();
        // All three conditions must hold: more than 10 launches, install older than 1,209,600
        // clock units, last prompt older than 86,400. For example, 11 launches, install 1,300,000
        // units ago and last prompt 90,000 units ago return 90; 10 launches fall back to super.
        if (this.launchCount > 10 && time - this.firstLaunchTime > 14 * 24 * 3600 && time - this.getAppPreferences().getRateDialogDate() > 24 * 3600) {
            return 90;
        }
        return super.getPriority();
    }

    @NotNull
    @Override
    public List<String> getSelectedTags() {
        // The rating tag comes first, followed by the tags collected by the base class.
        final List<String> list = CollectionsKt.mutableListOf("RAA.RADT");
        list.addAll(super.getSelectedTags());
        return list;
    }

    public static final class Companion{}

    static {
        new RateAppPresenter.Companion();
    }
}
