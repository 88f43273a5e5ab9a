/*
 * Counts the song ids in the list captured at construction rather than in the invoke argument;
 * countSongs passes the same list in both places.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SasCounter extends Lambda implements Function2 {
	final List sas;

	SasCounter(List sas) {
		super(2);
		this.sas = sas;
	}

	public final int invoke(List<SongAuthorEntry> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.countSongIds(this.sas);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((List) arg, (SongDao) dao);
	}
}
