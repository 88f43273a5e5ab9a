/*
 * Returns every entry from dao.getAllSongAuthors(); loadHistory reruns it on a worker thread
 * whenever sharedSongsSignal fires, and removeFromHistory and addToHistory emit that signal after
 * writing.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SongAuthorsQuery extends Lambda<List<? extends SongAuthorEntry>> implements Function2<Unit, SongDao, List<? extends SongAuthorEntry>> {
	public static final SongAuthorsQuery INSTANCE = new SongAuthorsQuery();

	SongAuthorsQuery() {
		super(2);
	}

	@Override
	public final List<SongAuthorEntry> invoke(Unit unit, SongDao dao) {
		Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.getAllSongAuthors();
	}
}
