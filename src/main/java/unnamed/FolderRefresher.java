/*
 * Brings a folder in line with the database for updateFolder and returns the folder to use
 * afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class FolderRefresher extends Lambda<GsFolder> implements Function2<GsFolder, SongDao, GsFolder> {
	public static final FolderRefresher INSTANCE = new FolderRefresher();

	FolderRefresher() {
		super(2);
	}

	@Override
	public final GsFolder invoke(GsFolder arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		// An id of zero or less means the folder is looked up by name and virtual flag instead of
		// updated; if no row is found, a NullPointerException is thrown.
		if (arg.getId() <= 0) {
			arg = dao.getFolderByName(arg.getName(), arg.isVirtual());
			if (arg == null) {
				Intrinsics.throwNpe();
				throw null;
			}
		} else {
			dao.updateFolder(arg);
		}

		return arg;
	}
}
