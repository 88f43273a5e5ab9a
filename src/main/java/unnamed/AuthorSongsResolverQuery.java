/*
 * Resolves a list of song-author entries against one author guid by passing both halves of the
 * Pair to an AuthorListResolver; loadAuthorSongs runs it on a worker thread under key "rasl".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AuthorSongsResolverQuery extends Lambda implements Function2 {
	public static final AuthorSongsResolverQuery INSTANCE = new AuthorSongsResolverQuery();

	AuthorSongsResolverQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((Pair) arg, (SongDao) dao);
	}

	public final List<SongAuthorEntry> invoke(Pair<Guid, ? extends List<SongAuthorEntry>> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return new AuthorListResolver(dao, arg.getFirst(), arg.getSecond()).resolveAuthors();
	}
}
