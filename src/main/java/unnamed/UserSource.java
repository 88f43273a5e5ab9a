/*
 * Screen presenter for a user list. The constructor picks the title and starts loading users that
 * match the name, and loadItemsWithError hands out that task. release disposes the subscription
 * held on the task.
 */
package unnamed;

import java.util.List;

public final class UserSource extends BaseScreenPresenter implements LocationView {
    private final SongListViewModel dbInteractor;
    private final Task<Pair<List<SongAuthorEntry>, String>> documents;
    private final String title;
    private final Subscription subscription;
    private final String userName;

    public UserSource(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, String userName) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(userName, "userName");
        this.dbInteractor = dbInteractor;
        this.userName = userName;
        // An empty user name falls back to the localized list title; a non-empty name becomes the
        // title as it is.
        this.title = this.userName.length() > 0 ? this.userName : getLocalizer2().getUserListTitle();
        // The abusive-songs setting is read only once, here, so changing it later does not affect
        // this task.
        this.documents = this.dbInteractor.loadUsersByName(this.userName, appPreferences.isAbusiveSongsAllowed());
        // Both callbacks discard their result. The returned subscription is kept so that release
        // can act on it.
        this.subscription = this.documents.onSuccessOrFailure(IgnoreSuccess.INSTANCE, IgnoreFailure.INSTANCE);
    }

    @Override
    public void release() {
        super.release();
        this.subscription.dispose();
    }

    /**
     * Position handling is delegated to LocationView's default implementations.
     */
    @Override
    public void setPosition(LetterPosition pos) {
        Intrinsics.b(pos, "pos");
        LocationView.DefaultImpls.setPosition(this, pos);
    }

    @Override
    public LetterPosition getPosition() {
        return LocationView.DefaultImpls.getPosition(this);
    }

    /**
     * Returns the same task, started in the constructor, on every call.
     */
    @Override
    public Task<Pair<List<SongAuthorEntry>, String>> loadItemsWithError() {
        return documents;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
