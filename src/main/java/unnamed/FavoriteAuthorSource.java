/*
 * Presents the songs of one author. The constructor starts the load task once and subscribes with
 * callbacks that discard both the result and any error, so loadItemsWithError hands every caller
 * that same task. release first releases the base presenter, then disposes the subscription.
 * Position handling falls to the LocationView default implementations.
 */
package unnamed;

import java.util.List;

public final class FavoriteAuthorSource extends BaseScreenPresenter implements LocationView {

    private String title;

    private final Task<Pair<List<SongAuthorEntry>, String>> songsSource;
    private final Subscription subscription;

    public FavoriteAuthorSource(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, String authorName) {
        super(gsContext, appPreferences, analytics);

        songsSource = dbInteractor.loadSongsByAuthor(authorName);
        // The subscription is kept only so that release can dispose it.
        subscription = songsSource.onSuccessOrFailure(IgnoreSongsCallback.INSTANCE, IgnoreErrorCallback.INSTANCE);
    }

    @Override
    public void release() {
        super.release();
        subscription.dispose();
    }

    @Override
    public void setPosition(LetterPosition pos) {
        LocationView.DefaultImpls.setPosition(this, pos);
    }

    @Override
    public LetterPosition getPosition() {
        return LocationView.DefaultImpls.getPosition(this);
    }

    @Override
    public Task<Pair<List<SongAuthorEntry>, String>> loadItemsWithError() {
        return songsSource;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
