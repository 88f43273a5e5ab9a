/*
 * Unpacks the Pair that loadFavAuthors builds, the language list and the favourite-nicknames
 * preference, and hands both to a SongListBuilder whose buildSongList() gives the author list with
 * a string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AuthorsListQuery extends Lambda implements Function2 {
	public static final AuthorsListQuery INSTANCE = new AuthorsListQuery();

	AuthorsListQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((Pair) arg, (SongDao) dao);
	}

	public final Pair<List<Author>, String> invoke(Pair<? extends List<String>, Boolean> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		List<String> langs = arg.component1();
		boolean flag = arg.component2().booleanValue();
		return new SongListBuilder(dao, langs, flag).buildSongList();
	}
}
