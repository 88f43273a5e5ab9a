package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Shows the rate-app dialog when no sync email is set and the rate-song dialog otherwise, and
 * saves a changed rating.
 */
public final class RateSongPresenter extends BasePresenter
        implements FileDialogListener, ActionListener {

    /**
     * Currently loaded song.
     */
    private SongAuthorEntry song;

    private final SongWriter songInteractor;

    private SongView rateView;

    private Subscription subscription;

    private ListenerSource rateSongDialog;

    private final LoadSongInteractor loadSongInteractor;

    private final ChordPanelPresenter router;

    private ClosableDialogView rateAppDialog;

    static {
        new Companion(null);
    }

    /**
     * @param loadSongInteractor Load song interactor.
     * @param router Chord panel presenter.
     */
    public RateSongPresenter(GsContext gsContext,
                             AppSettings appPreferences,
                             Analytics2 analytics,
                             SongListViewModel dbInteractor,
                             LoadSongInteractor loadSongInteractor,
                             SongWriter interactor,
                             ChordPanelPresenter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.loadSongInteractor = loadSongInteractor;
        this.songInteractor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);

        // The subscription guard keeps repeated attaches from subscribing again. Only a
        // SongView is kept as rateView; otherwise no dialog is ever shown.
        if (subscription == null && view instanceof SongView) {
            rateView = (SongView) view;

            subscription = loadSongInteractor.observeSongs().onSuccessOrFailure(
                new Converter2<Pair<? extends SongAuthorEntry, ? extends Integer>, Unit>() {
                    @Override
                    public Unit apply(Pair<? extends SongAuthorEntry, ? extends Integer> song) {
                        onSongLoaded(song);
                        return Unit.INSTANCE;
                    }

                    public final void onSongLoaded(Pair<? extends SongAuthorEntry, ? extends Integer> pair) {
                        // Only the song is kept, as a new SongAuthorEntry; the Integer half of the pair is
                        // ignored.
                        RateSongPresenter.this.song = new SongAuthorEntry(pair.getFirst());
                    }
                },
                new Converter2<Exception, Unit>() {
                    @Override
                    public Unit apply(Exception e) {
                        onError(e);
                        return Unit.INSTANCE;
                    }

                    public final void onError(Exception e) {
                        // After a load error song stays null, so tryRateSong returns false.
                        RateSongPresenter.this.getAnalytics().logException("ESAct", e);
                    }
                });
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialog) {
        super.onDialogTag(tag, dialog);

        // These tags must match the ones used in tryShowRateAppDialog, tryRateSong and
        // getDialogTags.
        if ("ESA.SRDT".equals(tag) && dialog instanceof ListenerSource) {
            rateSongDialog = (ListenerSource) dialog;
            rateSongDialog.setListener(this);
        } else if ("ESA.NADT".equals(tag) && dialog instanceof ClosableDialogView) {
            rateAppDialog = (ClosableDialogView) dialog;
            rateAppDialog.showResult(this);
        }
    }

    @Override
    public void onItemClick(ListenerSource dialog) {
        clearDialogs();
    }

    /**
     * Stores a changed rating on the song.
     * @param item
     * @param id
     */
    @Override
    public void onItemAction(ListenerSource dialog, GsSong item, int id) {
        // A task is submitted only when the rating changes; the new value is set on the item
        // before the task is created.
        if (item.getSed().getRating() != id) {
            item.getSed().setRating(id);
            // mask 1 keeps the first argument at its default
            Observable.DefaultImpls.subscribe$default(songInteractor.findSong(item), null, 1, null);
        }
    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        clearDialogs();
    }

    /**
     * Listeners are detached before the fields are cleared, so dismissed dialogs no longer call
     * back into this presenter.
     */
    private void clearDialogs() {
        if (rateSongDialog != null)
            rateSongDialog.setListener(null);

        rateSongDialog = null;

        if (rateAppDialog != null)
            rateAppDialog.showResult(null);

        rateAppDialog = null;
    }

    /**
     * Handles menu actions.
     *
     * @param result The action to handle.
     * @return {@code true} if handled.
     */
    @Override
    public boolean handleAction(MenuAction result) {
        switch (result) {
            case RateSong:
                // show different messages depending on sync state
                return (getAppPreferences().getEmailForSync().length() == 0)
                        ? tryShowRateAppDialog()
                        : tryRateSong();
            default:
                return super.handleAction(result);
        }
    }

    /**
     * Shows the rate app dialog if it hasn't been shown yet.
     *
     * @return {@code true} if the dialog wasn't being shown.
     */
    private boolean tryShowRateAppDialog() {
        // Returning false while the dialog is already open leaves the action unhandled.
        if (rateAppDialog != null)
            return false;

        if (rateView != null) {
            // mask 34 leaves the second and sixth arguments at their defaults
            DialogAlerter.DefaultImpls.showAlertDialog(rateView, "ESA.NADT", null,
                    getLocalizer().getRateSongUnauthorized(),
                    getLocalizer().getOk(),
                    getLocalizer().getCancel(),
                    null,
                    true,
                    34, null);
        }

        // Returns true even when no view is attached and nothing was shown.
        return true;
    }

    /**
     * Shows the rate song dialog if it hasn't been shown yet.
     *
     * @return {@code true} if a song is loaded and the dialog wasn't being shown.
     */
    private boolean tryRateSong() {
        if (rateSongDialog != null)
            return false;

        // song stays null until the load delivers, so rating before then does nothing.
        GsSong item = (song == null) ? null : song.getSongField();

        if (item == null)
            return false;

        if (rateView != null)
            rateView.showRatingDialog("ESA.SRDT", item);

        // Logged even when there is no view to show the dialog.
        getAnalytics().logEvent("rate_song");

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (subscription != null)
            subscription.dispose();

        // Clearing these lets a later attachView subscribe and bind a view again.
        subscription = null;
        rateView = null;

        clearDialogs();
    }

    @Override
    public boolean isDialogShown() {
        return rateAppDialog != null || rateSongDialog != null || super.isDialogShown();
    }

    /**
     * @return Tags of this presenter's dialogs followed by the inherited ones
     */
    @Override
    public List<String> getSelectedTags() {
        // A mutable list so the inherited tags can be appended after this presenter's own.
        List<String> result = CollectionsKt.mutableListOf("ESA.NADT", "ESA.SRDT");
        result.addAll(super.getSelectedTags());
        return result;
    }

    @Override
    public void onDialogShown(final ClosableDialogView dialog) {
        router.refresh();
    }

    @Override
    public void onDialogAttached(ClosableDialogView dialog) {
        // Attach and detach go to FileDialogListener's default implementations, not to this
        // class's overrides.
        FileDialogListener.DefaultImpls.onDialogShown(this, dialog);
    }

    @Override
    public void onDialogDetached(ClosableDialogView dialog) {
        FileDialogListener.DefaultImpls.onDialogDismissed(this, dialog);
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
