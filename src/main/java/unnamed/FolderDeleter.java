/*
 * Removes each folder of the list with dao.removeFolder, one call per folder in order.
 * removeFolders uses it when the first folder is not virtual and then emits favoriteSongsSignal.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class FolderDeleter extends Lambda implements Function2 {
	public static final FolderDeleter INSTANCE = new FolderDeleter();

	FolderDeleter() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((List) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(List<GsFolder> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		for (GsFolder folder : arg) {
			dao.removeFolder(folder);
		}
	}
}
