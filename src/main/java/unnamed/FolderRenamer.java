/*
 * Renames the folder with the given id through dao.renameFolder. createFolder builds the Pair of
 * id and new name, then emits favoriteSongsSignal once the rename completes.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class FolderRenamer extends Lambda implements Function2 {
	public static final FolderRenamer INSTANCE = new FolderRenamer();

	FolderRenamer() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((Pair) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(Pair<Integer, String> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		dao.renameFolder(((Number) arg.getFirst()).intValue(), arg.getSecond());
	}
}
