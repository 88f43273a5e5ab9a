/*
 * Loads one song-author entry by song guid and author guid for loadSongAuthor, which reruns it
 * each time that song's guid appears on songGuidSignal; a missing entry throws a
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class SongAuthorQuery extends Lambda implements Function2 {
	public static final SongAuthorQuery INSTANCE = new SongAuthorQuery();

	SongAuthorQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((Pair) arg, (SongDao) dao);
	}

	public final SongAuthorEntry invoke(Pair<Guid, Guid> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		SongAuthorEntry entry = dao.getSongAuthor(arg.getFirst(), arg.getSecond());
		if (entry == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		return entry;
	}
}
