/*
 * Loads the songs of one author and source type for loadSongsByAuthorAndType. The four SasArgs
 * fields go into a SongAuthorsLoader in the order langs, abusive flag, author name, type, and
 * load() returns the entries with a string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SasQuery extends Lambda<Pair<? extends List<? extends SongAuthorEntry>, ? extends String>>
				implements Function2<SongListViewModel.SasArgs, SongDao, Pair<? extends List<? extends SongAuthorEntry>, ? extends String>> {
	public static final SasQuery INSTANCE = new SasQuery();

	SasQuery() {
		super(2);
	}

	@Override
	public final Pair<List<SongAuthorEntry>, String> invoke(SongListViewModel.SasArgs arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		SongAuthorsLoader loader;
		loader = new SongAuthorsLoader(dao, arg.getLangs(), arg.isAbusiveAllowed(),
						arg.getAuthorName(), arg.getType());
		return loader.load();
	}
}
