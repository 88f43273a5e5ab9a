package unnamed;

import java.util.List;

public final class SongListPresenter extends BaseScreenPresenter implements LocationView {

    private String title;
    private final SongListViewModel dbInteractor;
    private final Task<Pair<List<SongAuthorEntry>, String>> songsState;
    private final Subscription subscription;

    public SongListPresenter(
        GsContext gsContext, AppSettings appPreferences,
        Analytics2 analytics, SongListViewModel dbInteractor
    ) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
        // The songs task is built once per presenter and shared by every loadItemsWithError call,
        // so all callers see the same result.
        songsState = ObservableMapper.map(
            this.dbInteractor.removeSongs(appPreferences.resolveSongsLanguages(true)),
            all -> new Pair<>(all, "")
        );
        // Both handlers are no-ops; the subscription only exists so onDestroy can unsubscribe it.
        subscription = songsState.onSuccessOrFailure(
            p -> Unit.INSTANCE,
            e -> Unit.INSTANCE
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribe after super.onDestroy so the task stays subscribed for the whole lifetime of
        // the presenter.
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
        return songsState;
    }

    @Override
    public String getTitle() {
        // Never assigned here, so this returns null.
        return title;
    }

}
