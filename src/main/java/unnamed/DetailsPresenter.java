/*
 * Supplies the song shown at a list position to ItemPresenter by reading the Playlist entry at
 * that position from a sectioned data source and returning the song it holds.
 */
package unnamed;

public final class DetailsPresenter extends ItemPresenter {
	private final SectionedList<Playlist> dataSource;

	public DetailsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SectionedList<Playlist> dataSource, ResponseFactory interactor) {
		super(gsContext, appPreferences, analytics, dbInteractor, interactor);
		Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
		Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
		Intrinsics.checkParameterIsNotNull(analytics, "analytics");
		Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
		Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
		Intrinsics.checkParameterIsNotNull(interactor, "interactor");
		this.dataSource = dataSource;
	}

	@Override
	public GsSong getItemAt(int position) {
		// The position goes to the sectioned list unchanged, so callers must use the list's own
		// numbering.
		GsSong song = this.dataSource.getItem(position).getSong();
		if (song != null) {
			return song;
		} else {
			// An entry with no song throws a NullPointerException instead of returning null, so a
			// caller never receives a null song.
			Intrinsics.throwNpe();
			throw null;
		}
	}
}
