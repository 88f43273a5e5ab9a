/*
 * Saves a song and its Sed for markSongUsedWithSed, working on copies of both arguments.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SongSedSaver extends Lambda implements Function2 {
	public static final SongSedSaver INSTANCE = new SongSedSaver();

	SongSedSaver() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((Pair) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(Pair<GsSong, Sed> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		GsSong song = new GsSong(arg.getFirst());
		Sed sed = new Sed(arg.getSecond());
		if (!song.isActive()) {
			// An inactive song takes the Sed's duration when it is positive, otherwise 130, and is
			// updated; the Sed copy then gets -1 before it is saved. For example, a Sed duration
			// of 0 gives the song 130.
			song.setDuration(sed.getDuration() > 0 ? sed.getDuration() : 130);
			dao.updateSong(song);
			sed.setDuration(-1);
		}
		dao.saveSed(sed);
	}
}
