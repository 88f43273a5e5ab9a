/*
 * prepareEdit hands the lookup to Tasks with a worker thread picked by dbInteractor, together with
 * the entry it was given. On that thread the dao fetches the full entry by the song guid and the
 * author guid of the one passed in, and the observable yields the result.
 */
package unnamed;

/**
 * Prepares a song for the editor: a list's entry carries no text, so the database gives back the
 * whole entry (song with its text, author); saving makes a catalogue song the user's own.
 */
public final class EditInteractor extends BaseScreenPresenter {
    private final SongListViewModel dbInteractor;

    public EditInteractor(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
    }

    public Observable2<SongAuthorEntry> prepareEdit(SongAuthorEntry sa) {
        Intrinsics.checkParameterIsNotNull(sa, "sa");
        return Tasks.INSTANCE.executeObservable(this.dbInteractor.pickWorkerThread(), sa,
                (Function2<SongAuthorEntry, SongDao, SongAuthorEntry>) (entry, dao) -> dao.getSongAuthor(entry.getGuidSong(), entry.getGuidAuthor()));
    }
}
