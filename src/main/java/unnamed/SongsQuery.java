/*
 * Builds the main song list for loadMainSongs by unpacking its Triple of language list,
 * system-only flag and abusive flag into a SongsLoader in that order; load() returns entries with
 * a string. The system-only flag is the inverse of the mix-mode preference.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SongsQuery extends Lambda implements Function2 {
	public static final SongsQuery INSTANCE = new SongsQuery();

	SongsQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((Triple) arg, (SongDao) dao);
	}

	public final Pair<List<SongAuthorEntry>, String> invoke(Triple<? extends List<String>, Boolean, Boolean> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		List<String> langs = arg.component1();
		boolean systemOnly = arg.component2().booleanValue();
		boolean isAbusiveAllowed = arg.component3().booleanValue();
		return new SongsLoader(dao, langs, systemOnly, isAbusiveAllowed).load();
	}
}
