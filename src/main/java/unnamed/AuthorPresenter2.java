/*
 * Presents the songs of one author for one source type. The constructor asks the song list view
 * model for a load task, subscribes to it with callbacks that discard both result and error, and
 * keeps the task so loadItemsWithError returns that same instance. release runs the base release
 * and then disposes the subscription. Position get and set go to the LocationView default
 * implementation.
 */
package unnamed;

import java.util.List;

public final class AuthorPresenter2 extends BaseScreenPresenter implements LocationView {


    private final Task<Pair<List<SongAuthorEntry>, String>> resultSource;
    private final Subscription subscription;

    private String title;

    public AuthorPresenter2(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
                         SongListViewModel dbInteractor,
                         String authorName, SourceType type) {
        super(gsContext, appPreferences, analytics);

        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(authorName, "authorName");
        Intrinsics.b(type, "type");

        resultSource = dbInteractor.loadSongsByAuthorAndType(authorName, type);

        // The subscription is stored only so release can dispose it; neither callback uses what it
        // receives.
        subscription = resultSource.onSuccessOrFailure(SuccessIgnorer.INSTANCE,
                ErrorIgnorer.INSTANCE);
    }

    @Override
    public void release() {
        super.release();

        subscription.dispose();
    }

    @Override
    public void setPosition(LetterPosition pos) {
        Intrinsics.b(pos, "pos");
        LocationView.DefaultImpls.setPosition(this, pos);
    }

    @Override
    public LetterPosition getPosition() {
        return LocationView.DefaultImpls.getPosition(this);
    }

    @Override
    public Task<Pair<List<SongAuthorEntry>, String>> loadItemsWithError() { return resultSource; }

    @Override
    public String getTitle() { return title; }

}
