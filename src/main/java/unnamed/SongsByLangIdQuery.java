/*
 * Returns dao.getSongsByLangs for the Pair of language id and languages string that
 * LanguagesSupplier creates; loadSongsByLang reruns it whenever sharedSongsSignal fires.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SongsByLangIdQuery extends Lambda implements Function2 {
	public static final SongsByLangIdQuery INSTANCE = new SongsByLangIdQuery();

	SongsByLangIdQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((Pair) arg, (SongDao) dao);
	}

	public final List<SongAuthorEntry> invoke(Pair<Integer, String> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.getSongsByLangs(((Number) arg.component1()).intValue(), arg.component2());
	}
}
