/*
 * Drives the transpose action of a song screen: once a SongView is attached it subscribes to
 * loaded songs, shows a key-choice dialog when the Transpose menu action arrives, and stores the
 * chosen key in the song's Sed before passing that Sed to the repository. State is shared across
 * calls through songView, songHolder and transposeDialog, and a song must have loaded and a chord
 * be selected before a key is shown or applied. The dialog is recognised by its tag "TSA.TTDT" in
 * onDialogTag, and detachView drops the subscription, the view and the dialog handler.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransposePresenter extends BasePresenter implements DialogHandler {
    /**
     * Checked for null in onItemClick before the Sed is passed to it.
     */
    private final SedStorage songRepository;

    /**
     * Set only when the attached view is a SongView; cleared in detachView.
     */
    private SongView songView;
    private final LoadSongInteractor loadSongInteractor;
    /**
     * Non-null while subscribed; attachView returns early while it is set, so a second attach does
     * not subscribe again.
     */
    private Subscription loadSubscription;
    /**
     * Built from the first element of the last successfully loaded pair; null until the first load
     * succeeds.
     */
    private SongAuthorEntry songHolder;
    /**
     * The open key-choice dialog; while non-null, handleAction shows no second dialog and
     * isDialogShown reports true.
     */
    private ChoiceDialog transposeDialog;

    static {
        new Companion(null);
    }

    public TransposePresenter(
            GsContext gsContext,
            AppSettings appPreferences,
            Analytics2 analytics,
            SongListViewModel dbInteractor,
            LoadSongInteractor loadSongInteractor,
            SedStorage songRepository) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.loadSongInteractor = loadSongInteractor;
        this.songRepository = songRepository;
    }

    /**
     * Clears the dialog's handler before forgetting it, so later callbacks from that dialog no
     * longer reach this presenter.
     */
    private final void dismissTransposeDialog() {
        ChoiceDialog instance = transposeDialog;
        if (instance != null) {
            instance.setHandler(null);
        }
        transposeDialog = null;
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Returns without touching songView when a subscription already exists, even if the new
        // view is a SongView; a non-SongView view gets only the base behaviour.
        if (loadSubscription != null || !(view instanceof SongView)) {
            return;
        }
        songView = (SongView) view;

        final class ChordsLoadCallback extends Lambda implements Converter2 {
            ChordsLoadCallback() {
                super(1);
            }

            @Override
            public Object apply(Object o) {
                // Only the song part of the pair is kept; the Integer second element is ignored.
                onPairLoaded((Pair<SongAuthorEntry, Integer>) o);
                return Unit.INSTANCE;
            }

            public final void onPairLoaded(Pair<SongAuthorEntry, Integer> pair) {
                Intrinsics.checkNotNullParameter(pair, "pair");
                TransposePresenter.this.songHolder = new SongAuthorEntry(pair.getFirst());
            }
        }
        final class LoadErrorCallback extends Lambda implements Converter2 {
            LoadErrorCallback() {
                super(1);
            }

            @Override
            public Object apply(Object o) {
                onError((Exception) o);
                return Unit.INSTANCE;
            }

            public final void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // A load failure is only reported to analytics under "TSAct"; songHolder keeps its
                // previous value.
                getAnalytics().logException("TSAct", e);
            }
        }

        // songHolder stays null until the success callback has run at least once.
        loadSubscription = loadSongInteractor.observeSongs().onSuccessOrFailure(new ChordsLoadCallback(), new LoadErrorCallback());
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(dialogView, "dialogView");
        super.onDialogTag(tag, dialogView);
        // Only a ChoiceDialog carrying the transpose tag is taken over; the base class has already
        // handled the tag first.
        if (Intrinsics.areEqual(tag, "TSA.TTDT") && (dialogView instanceof ChoiceDialog)) {
            ChoiceDialog dialog = (ChoiceDialog) dialogView;
            transposeDialog = dialog;
            dialog.setHandler(this);
        }
    }

    @Override
    public void onDismissed(ChoiceDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dismissTransposeDialog();
    }

    @Override
    public void onItemClick(ChoiceDialog dialog, int index) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        SongView songView = this.songView;
        Chord config;
        if (songView != null && (config = songView.getSelectedChord()) != null) {
            List<String> names = songView.getDrawerState().chordOptions(config.getName());
            // maps the dialog position back to the stored transpose value
            int newIndex = (index + (names.size() <= 7 ? 1 : 7)) % names.size();
            SongAuthorEntry songHolder = this.songHolder;
            GsSong host;
            if (songHolder != null && (host = songHolder.getSongField()) != null) {
                Sed sed = host.getSed();
                if (sed != null) {
                    // The new value goes into the Sed first, so the repository call below receives
                    // the updated Sed.
                    sed.setTranspose(newIndex);
                    SedStorage songRepository = this.songRepository;
                    Observable songResult = songRepository != null ? songRepository.findSongEntry(sed) : null;
                    if (songResult != null) {
                        // Subscribed with its default callback, so this method neither waits for
                        // nor inspects the result.
                        Observable.DefaultImpls.subscribe$default(
                                songResult, null, 1, null);
                    }
                }
            }
        }
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Any action other than Transpose goes to the base presenter unchanged.
        if (action != MenuAction.Transpose) {
            return super.handleAction(action);
        } else {
            boolean result = false;
            SongView songView = this.songView;
            if (songView != null) {
                SongAuthorEntry songHolder = this.songHolder;
                if (songHolder != null) {
                    GsSong host = songHolder.getSongField();
                    if (host != null) {
                        Sed sed = host.getSed();
                        if (sed != null) {
                            Chord config = songView.getSelectedChord();
                            if (config != null) {
                                AccordTransposer status = songView.getDrawerState();
                                int transpose;
                                // In EPro notation the dialog starts from the drawer's key index;
                                // otherwise from the transpose stored in the song.
                                if (status.getUserNotation() == Notation.EPro) {
                                    transpose = status.keyIndex();
                                } else {
                                    transpose = sed.getTranspose();
                                }
                                // While a transpose dialog is already open no second one is shown,
                                // yet the action still counts as handled.
                                if (transposeDialog == null) {
                                    List<String> names = status.chordOptions(config.getName());
                                    int newIndex = transpose;
                                    // With 12 names and a transpose of 9, the preselected position
                                    // is (9 + 5) % 12 = 2; with 7 or fewer names it is just
                                    // transpose % size, for example 9 % 7 = 2.
                                    if (names.size() > 7) {
                                        newIndex += 5;
                                    }
                                    newIndex %= names.size();

                                    // The tag must match the one checked in onDialogTag so that
                                    // the shown dialog is wired back to this presenter.
                                    songView.showListDialog("TSA.TTDT", getLocalizer().getChooseKey(), names, newIndex, null);
                                    getAnalytics().logEvent("transpose");
                                }
                            }
                            // True once the song's Sed exists, even when no chord is selected and
                            // so no dialog is shown.
                            result = true;
                        }
                    }
                }
            }
            return result;
        }
    }

    @Override
    public void onNeutralClicked(ChoiceDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The neutral button keeps the default behaviour of DialogHandler.
        DialogHandler.Defaults.onNeutralClicked(this, dialog);
    }

    @Override
    public boolean isDialogShown() {
        return transposeDialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        super.detachView();
        // The load subscription is disposed and cleared, which lets the next attachView subscribe
        // again.
        Subscription subscription = loadSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        loadSubscription = null;
        songView = null;
        dismissTransposeDialog();
    }

    @Override
    public void showEmptyState() {
        boolean enabled;
        super.showEmptyState();
        SongView songView = this.songView;
        // The menu item is shown only when chord configuration is available and quick song editing
        // is allowed, since a transpose is saved with the song.
        if ((songView != null ? songView.getSelectedChord() : null) != null && getAppPreferences().getQuickEditSongAllowed()) {
            enabled = true;
        } else {
            enabled = false;
        }
        ItemActionsView screenView = getActionView();
        if (screenView != null) {
            screenView.setMenuItemVisible(MenuAction.Transpose, enabled);
        }
    }

    @Override
    public List<String> getSelectedTags() {
        // The transpose dialog tag comes first, ahead of the base presenter's tags.
        List<String> dialogTags = CollectionsKt.mutableListOf("TSA.TTDT");
        dialogTags.addAll(super.getSelectedTags());
        return dialogTags;
    }

    /**
     * Holds no members; the static initializer creates one instance and discards it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
