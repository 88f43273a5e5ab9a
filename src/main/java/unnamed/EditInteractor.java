package unnamed;

/**
 * Prepares a song for the editor: the database gives back the entry to edit (a catalogue song gets
 * the user's own copy first).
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
        return this.dbInteractor.updateSongAttributes(sa);
    }
}
