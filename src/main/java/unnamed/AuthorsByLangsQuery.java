/*
 * Builds the list behind loadHiddenAuthors: the language list goes with the dao into an
 * AuthorListSource, whose load() returns the authors paired with a string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AuthorsByLangsQuery extends Lambda implements Function2 {
	public static final AuthorsByLangsQuery INSTANCE = new AuthorsByLangsQuery();

	AuthorsByLangsQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		return invoke((List) arg, (SongDao) dao);
	}

	public final Pair<List<Author>, String> invoke(List<String> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return new AuthorListSource(dao, arg).load();
	}
}
