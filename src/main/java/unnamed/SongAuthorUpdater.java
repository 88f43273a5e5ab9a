/*
 * Saves edited song attributes for updateSongAttributes and returns the entry to display. It works
 * on a copy of the argument's song, and the returned entry carries that copy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SongAuthorUpdater extends Lambda<SongAuthorEntry>
				implements Function2<SongAuthorEntry, SongDao, SongAuthorEntry> {
	final SongAuthorEntry original;

	SongAuthorUpdater(SongAuthorEntry sa) {
		super(2);
		this.original = sa;
	}

	@Override
	public final SongAuthorEntry invoke(SongAuthorEntry arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		GsSong source = arg.getSong();
		if (source == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		GsSong song = new GsSong(source);
		SongAuthorEntry entry;
		// There are three paths: a song that has a guid but is inactive is updated; otherwise, if
		// the captured original has no song guid or its song is absent, the song is inserted with
		// its author and that result is returned; otherwise replaceSong overwrites the stored
		// song.
		if (song.getGuid() != null && !song.isActive()) {
			dao.updateSong(song);
			entry = new SongAuthorEntry(song.getGuid(), arg.getGuidAuthor(), null, null, 0, false, 0L, 124, null);
		} else {
			if (this.original.getGuidSong() == null || !dao.isSongPresent(this.original.getGuidSong())) {
				Author author = arg.getAuthor();
				if (author == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				return dao.insertSongAuthor(song, author);
			}
			dao.replaceSong(song);
			entry = new SongAuthorEntry(song.getGuid(), arg.getGuidAuthor(), null, null, 0, false, 0L, 124, null);
		}
		entry.setSong(song);
		return entry;
	}
}
