/*
 * Builds the song viewer's presenters, attaches each one to the parent presenter with addDelegate
 * and detaches it again in release. It keeps a single pager presenter, and the position-based
 * create looks up songs in it, so create(songs, position) must run first. One ChordPanelPresenter,
 * made in the constructor, is shared by every viewer and by several of its action presenters. A
 * release with finishing also destroys the presenter. clear destroys the held pager without
 * detaching it from the parent.
 */
package unnamed;

/**
 * The song viewer's presenters: the pager over a song list, the viewer of a page of it and the
 * viewer of a song file. Each is attached to the parent presenter while it is handed out.
 */
public final class PresenterFactory3 implements Presenter {
    private final GsContext gsContext;
    private final BasePresenter parentPresenter;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;
    private final ResourceCache resourceCache;
    private final ChordPanelPresenter chordPanelPresenter;
    /**
     * The current pager. It is null until create(songs, position) runs, and null again after a
     * finishing release or clear.
     */
    private SongPagerPresenter pagerPresenter;

    public PresenterFactory3(GsContext gsContext, BasePresenter parentPresenter, BillingInteractor billingInteractor, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, ResourceCache resourceCache, MainRouter mainRouter) {
        this.gsContext = gsContext;
        this.parentPresenter = parentPresenter;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.resourceCache = resourceCache;
        // Made once, so every viewer and its rating, info and edit presenters share the same chord
        // panel.
        this.chordPanelPresenter = new ChordPanelPresenter(gsContext, mainRouter);
    }

    /** A new pager replaces the one of an earlier song list. */
    public final SongPagerPresenter create(java.util.List<SongAuthorEntry> songs, int position) {
        SongPagerPresenter presenter = this.pagerPresenter;
        // Compares the lists by reference. The same list object reuses the pager, which keeps its
        // own position, so the position argument is then ignored. An equal but different list
        // builds a new pager.
        if (presenter == null || presenter.getSongs() != songs) {
            presenter = new SongPagerPresenter(gsContext, appPreferences, analytics, dbInteractor, songs, position);
            this.pagerPresenter = presenter;
        }
        // Attached to the parent every time it is handed out, including when the pager is reused.
        this.parentPresenter.addDelegate(presenter);
        return presenter;
    }

    /** The viewer of the pager's song at position; only the page with the controls takes the screen's actions. */
    public final SongViewPresenter create(int position, boolean hasControl) {
        // Looks up the song in the held pager's list, so a pager must exist; with none, this
        // throws NullPointerException.
        SongAuthorEntry song = this.pagerPresenter.getSongs().get(position);
        SongViewPresenter presenter = create(new SaGuidPresenter(gsContext, appPreferences, analytics, dbInteractor,
                new SongAuthorPair(song.requireGuidSong(), song.requireGuidAuthor())), hasControl);
        // A page built without controls is never attached to the parent and leaves the pager's
        // position alone.
        if (hasControl) {
            this.pagerPresenter.setPosition(position);
            this.parentPresenter.addDelegate(presenter);
        }
        return presenter;
    }

    /** The viewer of the song file at path. */
    public final SongViewPresenter create(String path) {
        // A file viewer always gets the action presenters and is attached to the parent at once.
        SongViewPresenter presenter = create(new SongLoader(gsContext, appPreferences, analytics, dbInteractor, path), true);
        this.parentPresenter.addDelegate(presenter);
        return presenter;
    }

    /** The page with the controls gets the presenters of the viewer's actions as its delegates. */
    private SongViewPresenter create(LoadSongInteractor loadSongInteractor, boolean hasControl) {
        // Every viewer, with or without controls, shares the factory's resource cache and chord
        // panel.
        SongViewPresenter presenter = new SongViewPresenter(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor, resourceCache, chordPanelPresenter);
        if (hasControl) {
            // One SongDbAdapter is shared by this viewer's scroll, transpose, scale and rating
            // presenters.
            SongDbAdapter songWriter = new SongDbAdapter(gsContext, appPreferences, analytics, dbInteractor);
            // The creator is fetched from the AdsProvider singleton on each call, and it supplies
            // the player screen and its audio interactor.
            Creator creator = AdsProvider.getInstance().getCreator();
            presenter.addDelegate(new ScrollPresenter(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor, songWriter));
            presenter.addDelegate(new TransposePresenter(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor, songWriter));
            presenter.addDelegate(new ChordDisplayPresenter(gsContext, appPreferences, analytics, dbInteractor));
            presenter.addDelegate(new SongScalePresenter(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor, songWriter));
            presenter.addDelegate(new RateSongPresenter(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor, songWriter, chordPanelPresenter));
            presenter.addDelegate(new SongInfoPresenter(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor, chordPanelPresenter));
            presenter.addDelegate(new SongPlayerPresenter(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor));
            presenter.addDelegate(new VideoFullscreenPresenter(gsContext, appPreferences, analytics, dbInteractor));
            presenter.addDelegate(new MetronomePresenter(gsContext, appPreferences, analytics, dbInteractor));
            presenter.addDelegate(new FavouritesPresenter(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor,
                    new SongLoaderPresenter(gsContext, appPreferences, analytics, dbInteractor)));
            presenter.addDelegate(new SongPlaybackPresenter(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor,
                    new TopSongsInteractor(gsContext, appPreferences, analytics, dbInteractor)));
            presenter.addDelegate(new SongEditPresenter3(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor,
                    new EditInteractor(gsContext, appPreferences, analytics, dbInteractor), chordPanelPresenter));
            presenter.addDelegate(creator.createPlayerScreen(gsContext, appPreferences, analytics, dbInteractor, loadSongInteractor, creator.createAudioInteractor(gsContext)));
        }
        return presenter;
    }

    /**
     * Without finishing, the presenter is only detached and can be attached again later; with
     * finishing, it is also destroyed.
     */
    public final void release(SongViewPresenter presenter, boolean finishing) {
        this.parentPresenter.removeDelegate(presenter);
        if (finishing) {
            presenter.onDestroy();
        }
    }

    /**
     * Only a finishing release forgets the pager, so a later create with the same list object
     * reuses a pager that was merely detached.
     */
    public final void release(SongPagerPresenter presenter, boolean finishing) {
        this.parentPresenter.removeDelegate(presenter);
        if (finishing) {
            presenter.onDestroy();
            this.pagerPresenter = null;
        }
    }

    /**
     * Destroys the held pager without calling removeDelegate; viewer presenters already handed out
     * are left as they are.
     */
    public void clear() {
        SongPagerPresenter presenter = this.pagerPresenter;
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.pagerPresenter = null;
    }
}
