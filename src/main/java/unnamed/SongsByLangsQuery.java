/*
 * Builds the song list behind loadFavSongs: the language list goes with the dao into a
 * SongsByLangsLoader, and load() returns the entries paired with a string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SongsByLangsQuery extends Lambda implements Function2 {
	public static final SongsByLangsQuery INSTANCE = new SongsByLangsQuery();

	SongsByLangsQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((List) arg, (SongDao) dao);
	}

	public final Pair<List<SongAuthorEntry>, String> invoke(List<String> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return new SongsByLangsLoader(dao, arg).load();
	}
}
