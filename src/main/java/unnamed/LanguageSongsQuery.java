package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class LanguageSongsQuery extends Lambda<List<? extends SongAuthorEntry>> implements Function2<String, SongDao, List<? extends SongAuthorEntry>> {
	public static final LanguageSongsQuery INSTANCE = new LanguageSongsQuery();

	LanguageSongsQuery() {
		super(2);
	}

	@Override
	public final List<SongAuthorEntry> invoke(String arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		// The 100 best rated songs of the languages string, for the top songs tab.
		return dao.getTopSongs(100, arg);
	}
}
