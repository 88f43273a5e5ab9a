/*
 * Presents song content loaded at construction from the song interactor, using the last sync count
 * and the song languages from the settings. Each loaded list is wrapped by ContentWrapper into a
 * pair, and the resulting task is exposed through loadItemsWithError. A subscription with the
 * success and error observers is made at once and held until release. Position handling is left to
 * LocationView's default implementations.
 */
package unnamed;

import java.util.List;

public final class ContentPresenter extends BaseScreenPresenter implements LocationView {

    private final SongListViewModel interactor;

    private final Task<Pair<List<SongAuthorEntry>, String>> contentState;
    private final Subscription subscription;

    private String title;

    public ContentPresenter(GsContext gsContext,
                            AppSettings appPreferences,
                            Analytics analytics,
                            SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        this.interactor = dbInteractor;

        contentState = ObservableMapper.map(
                dbInteractor.loadSongsByLang(appPreferences.getLastSyncCount(), appPreferences.resolveSongsLanguages(true)),
                ContentWrapper.INSTANCE
        );
        // The subscription starts in the constructor, before any view attaches, and its handle is
        // kept so release can dispose it.
        subscription = contentState.onSuccessOrFailure(ContentSuccessObserver.INSTANCE, ContentErrorObserver.INSTANCE);
    }

    @Override
    public void release() {
        super.release();

        // The subscription made in the constructor ends on release and is never renewed.
        subscription.dispose();
    }

    /**
     * Position storage and lookup come from the interface defaults, which receive this presenter
     * as the target.
     */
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
        return contentState;
    }

    @Override
    public String getTitle() {
        return title;
    }

}
