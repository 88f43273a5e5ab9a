/*
 * Lists languages from dao.getLanguages and passes the boolean through as given; loadLanguageTags
 * boxes the flag and this class unboxes it again before the call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class LanguagesQuery extends Lambda implements Function2 {
	public static final LanguagesQuery INSTANCE = new LanguagesQuery();

	LanguagesQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object mainOnly, Object dao) {
		return invoke(((Boolean) mainOnly).booleanValue(), (SongDao) dao);
	}

	public final List<Language> invoke(boolean mainOnly, SongDao dao) {
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.getLanguages(mainOnly);
	}
}
