/*
 * Follows the song entry that loadSongInteractor emits while a view is attached. On each scale
 * change, it sends that song's settings with the new font size to songRepository.findSongEntry.
 * attachView opens the one subscription that fills song, and detachView disposes it. Until the
 * first emission, song is null and scale changes are dropped. Detaching does not clear song.
 */
package unnamed;

/**
 * Keeps the text size a pinch gives the page as the song's own (its settings' font), so the song
 * opens at that size next time.
 */
public final class SongScalePresenter extends BasePresenter2 implements ScaleListener {
    private final LoadSongInteractor loadSongInteractor;
    private final SedStorage songRepository;
    private Subscription subscription;
    private SongAuthorEntry song;

    public SongScalePresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor,
            LoadSongInteractor loadSongInteractor, SedStorage songRepository) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.loadSongInteractor = loadSongInteractor;
        this.songRepository = songRepository;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        // The null check stops a second attach without a detach from opening a second
        // subscription. detachView nulls the field so that the next attach subscribes again.
        if (this.subscription == null) {
            this.subscription = this.loadSongInteractor.observeSongs().onSuccessOrFailure(pair -> {
                this.song = pair.getFirst();
                return Unit.INSTANCE;
            }, e -> {
                getAnalytics().logException("SSAct", e);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        this.subscription = null;
    }

    @Override
    public void updateScale(int size) {
        GsSong gsSong = this.song != null ? this.song.getSongField() : null;
        // Nothing is sent when no song is loaded or the size equals the current font. With font
        // 14, size 14 sends nothing, while size 16 sends a Sed built from the song's Sed with font
        // 16.
        if (gsSong != null && gsSong.getSed().getFont() != size) {
            Sed sed = new Sed(gsSong.getSed());
            sed.setFont(size);
            // The call is subscribed with its default handler only, so nothing here waits for or
            // reads its result.
            Observable.DefaultImpls.subscribe$default(this.songRepository.findSongEntry(sed), null, 1, null);
        }
    }
}
