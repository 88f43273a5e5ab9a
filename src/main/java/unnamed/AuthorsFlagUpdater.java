/*
 * Writes one boolean flag to each author in a list, calling updateAuthorHidden once per author in
 * list order. updateAuthorsFlags runs it on mainDbThread and then emits sharedSongsSignal.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AuthorsFlagUpdater extends Lambda implements Function2 {
	public static final AuthorsFlagUpdater INSTANCE = new AuthorsFlagUpdater();

	AuthorsFlagUpdater() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((Pair) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(Pair<? extends List<Author>, Boolean> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		for (Author author : arg.getFirst()) {
			dao.updateAuthorHidden(author, arg.getSecond().booleanValue());
		}
	}
}
