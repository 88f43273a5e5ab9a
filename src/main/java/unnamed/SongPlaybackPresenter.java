/*
 * Tracks the song currently loaded for playback and lets the user add it to a playlist through the
 * AddToPlaylist menu action. attachView subscribes once to the song stream. Each loaded song is
 * stored in currentSong, and each failure is logged to analytics. detachView disposes that
 * subscription and clears the field, so the next attach subscribes again. onResume makes the
 * AddToPlaylist item visible.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SongPlaybackPresenter extends BaseAddToPlaylistPresenter {

    private SongAuthorEntry currentSong;
    private Subscription loadSubscription;
    private final LoadSongInteractor loadSongInteractor;

    public SongPlaybackPresenter(
        GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
        SongListViewModel dbInteractor, final LoadSongInteractor loadSongInteractor,
        final FolderListView interactor
    ) {
        super(gsContext, appPreferences, analytics, dbInteractor, interactor);
        this.loadSongInteractor = loadSongInteractor;
    }

    @Override
    public void attachView(final DialogAlerter view) {
        super.attachView(view);
        // The null check keeps repeated attachView calls without a detach in between from stacking
        // a second subscription.
        if (loadSubscription == null) {
            loadSubscription = loadSongInteractor.observeSongs().onSuccessOrFailure(
                new SongLoadedCallback(), new ErrorCallback()
            );
        }
    }

    @Override
    public boolean handleAction(MenuAction action) {
        if (action == MenuAction.AddToPlaylist) {
            final SongAuthorEntry song = this.currentSong;
            // Until the first song has arrived there is nothing to add, so the action is reported
            // as not handled.
            if (song == null) {
                return false;
            }
            // Passes a one-element list holding a new SongAuthorEntry built from the current song.
            showFolderChooser(CollectionsKt.listOf(new SongAuthorEntry[]{new SongAuthorEntry(song)}));
            return true;
        } else {
            return super.handleAction(action);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        final Subscription subscription = loadSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        // Clearing the field lets the next attachView create a new subscription.
        loadSubscription = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ItemActionsView view = getActionView();
        if (view != null) {
            view.setMenuItemVisible(MenuAction.AddToPlaylist, true);
        }
    }

    private final class SongLoadedCallback extends Lambda implements Converter2 {

        SongLoadedCallback() {
            super(1);
        }

        @Override
        public Object apply(Object loadVersesResult) {
            // Bridges the untyped callback to the typed overload, so the stream's values must be
            // Pair instances or the cast throws.
            apply((Pair) loadVersesResult);
            return Unit.INSTANCE;
        }

        public final void apply(Pair<SongAuthorEntry, Integer> pair) {
            // Only the song is kept; the Integer half of the pair is ignored.
            currentSong = pair.getFirst();
        }
    }

    private final class ErrorCallback extends Lambda implements Converter2 {

        ErrorCallback() {
            super(1);
        }

        @Override
        public Object apply(Object exc) {
            apply((Exception) exc);
            return Unit.INSTANCE;
        }

        public final void apply(Exception e) {
            // Failures are only logged, with "ATPAct" as the label, and currentSong keeps its
            // previous value.
            getAnalytics().logException("ATPAct", e);
        }
    }
}
