/*
 * Menu presenter for a song screen that tracks the entry most recently emitted by the load song
 * interactor and gates song actions on it. Attaching a view subscribes once; each emitted pair
 * replaces the current entry and errors are logged to analytics. updateMenuState and handleAction
 * both read that entry, routing actions to the chord panel presenter and passing anything else to
 * the base class. Destroying disposes the subscription, so a later attach subscribes again.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Adds the Information and Properties menu actions. They are enabled only after the loaded song has a GsSong.
 */
public final class SongInfoPresenter
        extends BasePresenter2 {
    private final LoadSongInteractor loadSongInteractor;
    private final ChordPanelPresenter router;
    /**
     * Latest entry from the song stream; null until the first emission, and its song field may
     * still be null.
     */
    private SongAuthorEntry currentSong;
    /**
     * Non-null while subscribed, which keeps repeated attaches from subscribing twice.
     */
    private Subscription disposable;

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        // Only the first attach after creation or destroy subscribes; reattaching keeps the
        // existing stream.
        if (this.disposable == null) {
            final class ErrorCallback extends Lambda implements Converter2 {
                ErrorCallback() {
                    super(1);
                }

                @Override
                public Object apply(Object value) {
                    this.handleError((Exception) value);
                    return Unit.INSTANCE;
                }

                public final void handleError(Exception e) {
                    Intrinsics.checkParameterIsNotNull(e, "e");
                    SongInfoPresenter.this.getAnalytics().logException("GTSIA", e);
                }
            }

            final class PairCallback extends Lambda implements Converter2 {
                PairCallback() {
                    super(1);
                }

                @Override
                public Object apply(Object value) {
                    this.handlePair((Pair) value);
                    return Unit.INSTANCE;
                }

                /**
                 * Only the entry is kept; the Integer half of the pair is ignored.
                 */
                public final void handlePair(Pair<SongAuthorEntry, Integer> pair) {
                    Intrinsics.checkParameterIsNotNull(pair, "pair");
                    SongInfoPresenter.this.currentSong = pair.getFirst();
                }
            }

            // The pair callback handles emitted values and the error callback handles failures.
            this.disposable = this.loadSongInteractor.observeSongs().onSuccessOrFailure(new PairCallback(), new ErrorCallback());
        }
    }

    @Override
    public void updateMenuState() {
        super.updateMenuState();
        SongAuthorEntry current = this.currentSong;
        // Visibility follows whether the entry has a song, not just whether an entry exists: an
        // entry with a null song field hides all three items.
        GsSong song = current != null ? current.getSongField() : null;
        ItemActionsView actionView = this.getActionView();
        if (actionView != null) {
            actionView.setMenuItemVisible(MenuAction.Information, song != null);
            actionView.setMenuItemVisible(MenuAction.Properties, song != null);
            actionView.setMenuItemVisible(MenuAction.Comments, song != null);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Subscription disposable = this.disposable;
        if (disposable != null) {
            // Disposing stops further emissions; resetting the field lets a later attach subscribe
            // again.
            disposable.dispose();
        }

        this.disposable = null;
    }

    @Override
    public boolean handleAction(final MenuAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Information needs only an entry, unlike the other song actions, which also need its
        // song; without an entry the action is reported as unhandled.
        if (action == MenuAction.Information) {
            SongAuthorEntry song = this.currentSong;
            if (song != null) {
                this.router.updateAnnotation(song);
                this.getAnalytics().logUsage("screen", "songinfo");
                return true;
            } else {
                return false;
            }
        } else if (action == MenuAction.Properties && this.currentSong != null && this.currentSong.getSongField() != null) {
            // The song's properties (its own duration, text size, audio file and notes).
            this.router.openProperties(this.currentSong);
            return true;
        } else if (action == MenuAction.Comments && this.currentSong != null && this.currentSong.getSongField() != null) {
            // The users' comments on the song, as the sync stored them.
            this.router.addAnnotation(this.currentSong);
            return true;
        } else if (action == MenuAction.SearchOnYoutube && this.currentSong != null && this.currentSong.getSongField() != null) {
            // The control panel's search looks the song up by its author and name.
            Author author = this.currentSong.getAuthor();
            String name = this.currentSong.getSongField().getName();
            // The query is the author's name, a space, then the song name, or just the song name
            // when the entry has no author. Example: author X and song Y give "X Y".
            this.router.searchOnYoutube(author != null ? author.getName() + " " + name : name);
            return true;
        } else {
            // Anything unmatched, including song actions while no song is loaded, goes to the base
            // class.
            return super.handleAction(action);
        }
    }

    /**
     * Super call first, then the null checks, then the two extra dependencies are stored.
     */
    public SongInfoPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, LoadSongInteractor loadSongInteractor, ChordPanelPresenter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(loadSongInteractor, "loadSongInteractor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.loadSongInteractor = loadSongInteractor;
        this.router = router;
    }
}
