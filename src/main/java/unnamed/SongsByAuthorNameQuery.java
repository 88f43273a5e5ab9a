/*
 * Loads an author's songs by name for loadSongsByAuthor: the Pair's language list and name go into
 * a SongsByAuthorLoader, whose load() returns entries with a string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SongsByAuthorNameQuery extends Lambda implements Function2 {
	public static final SongsByAuthorNameQuery INSTANCE = new SongsByAuthorNameQuery();

	SongsByAuthorNameQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((Pair) arg, (SongDao) dao);
	}

	public final Pair<List<SongAuthorEntry>, String> invoke(Pair<? extends List<String>, String> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return new SongsByAuthorLoader(dao, arg.getFirst(), arg.getSecond()).load();
	}
}
