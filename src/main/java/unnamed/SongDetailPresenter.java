/*
 * Backs a song detail screen. The constructor reads the Sed from the passed entry's song. It then
 * copies the entry and, for inactive songs, adjusts the copy's Sed: the duration comes from the
 * song, and the font comes from preferences when unset. getBroadcaster2 returns that copy, getSed
 * the Sed read first, and createPlaybackTask has the view model mark the copy's song used with a
 * given Sed.
 */
package unnamed;

public final class SongDetailPresenter extends BaseScreenPresenter {
	private final SongListViewModel interactor;
	private final String title;
	private final Sed sed;
	private final SongAuthorEntry song;

	public SongDetailPresenter(GsContext gsContext, AppSettings appPreferences,
							   Analytics2 analytics, SongListViewModel dbInteractor,
							   SongAuthorEntry song) {
		super(gsContext, appPreferences, analytics);
		Intrinsics.checkNotNullParameter(gsContext,"gsContext");
		Intrinsics.checkNotNullParameter(appPreferences,"appPreferences");
		Intrinsics.checkNotNullParameter(analytics,"analytics");
		Intrinsics.checkNotNullParameter(dbInteractor,"dbInteractor");
		Intrinsics.checkNotNullParameter(song,"sa");
		this.interactor = dbInteractor;
		this.title = getLocalizer2().getProperties();
		GsSong local = song.getSongField();
		// An entry without a song throws here, so callers must pass one that has a song.
		if(local == null) Intrinsics.throwNpe();
		// Read from the passed entry, before the copy is made.
		this.sed = local.getSed();
		SongAuthorEntry copy = new SongAuthorEntry(song);
		// From here on only the copy is changed; the passed entry is left as it was.
		local = copy.getSongField();
		if(local==null) Intrinsics.throwNpe();
		if(!local.isActive()){
			// For inactive songs the song's duration overwrites the Sed duration.
			local.getSed().setDuration(local.getDuration());
		}
		if(!local.isActive() && local.getSed().isFontNull()){
			// Inactive songs without their own text size take the one from preferences.
			local.getSed().setFont(appPreferences.getSongTextSize());
		}
		this.song = copy;
	}

	public final SongAuthorEntry getBroadcaster2() {
		return this.song;
	}

	public final Sed getSed() {
		return this.sed;
	}

	public final Observable createPlaybackTask(Sed sed) {
		Intrinsics.checkNotNullParameter(sed,"sed");
		SongListViewModel local = this.interactor;
		GsSong local2 = this.song.getSongField();
		// Throws if the copy has no song, the same rule the constructor enforces.
		if(local2==null)Intrinsics.throwNpe();
		return local.markSongUsedWithSed(local2, sed);
	}

	public final String getTitle() {
		return this.title;
	}
}
