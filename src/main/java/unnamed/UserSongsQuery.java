/*
 * Builds one user's song list for loadUsersByName: the Triple's language list, user name and flag
 * go into a UserSongsList in that order, and load() returns entries with a string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class UserSongsQuery extends Lambda implements Function2 {
	public static final UserSongsQuery INSTANCE = new UserSongsQuery();

	UserSongsQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((Triple) arg, (SongDao) dao);
	}

	public final Pair<List<SongAuthorEntry>, String> invoke(Triple<? extends List<String>, String, Boolean> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		List<String> langs = arg.component1();
		String userName = arg.component2();
		boolean flag = arg.component3().booleanValue();
		return new UserSongsList(dao, langs, userName, flag).load();
	}
}
