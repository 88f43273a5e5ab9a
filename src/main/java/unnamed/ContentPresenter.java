package unnamed;

import java.util.List;

public final class ContentPresenter extends BaseScreenPresenter implements ContentContract {

    private final SongListViewModel interactor;

    private final Observable<Pair<List<SongAuthorEntry>, String>> contentState;
    private final Subscription subscription;

    private String title;

    public ContentPresenter(GsContext gsContext,
                            AppSettings appPreferences,
                            Analytics analytics,
                            SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        this.interactor = dbInteractor;

        // The item count and song languages are read from preferences once, when the presenter is
        // built.
        contentState = ObservableMapper.map(
                dbInteractor.loadUsersByName(appPreferences.getLastSyncCount(), appPreferences.resolveSongsLanguages(true)),
                ContentWrapper.INSTANCE
        );
        // Subscribes as soon as the presenter is built; both observers only null-check their
        // argument.
        subscription = contentState.subscribe(ContentSuccessObserver.INSTANCE, ContentErrorObserver.INSTANCE);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The subscription made in the constructor ends on stop and is never renewed, so a restart
        // gets no new updates.
        subscription.dispose();
    }

    @Override
    public void setPosition(LetterPosition pos) {
        ContentContract.DefaultImpls.setPosition(this, pos);
    }

    @Override
    public LetterPosition getPosition() {
        return ContentContract.DefaultImpls.getPosition(this);
    }

    @Override
    public Observable<Pair<List<SongAuthorEntry>, String>> loadItemsWithError() {
        return contentState;
    }

    @Override
    public String getTitle() {
        // Never assigned in this class, so it stays null unless set elsewhere.
        return title;
    }

}
