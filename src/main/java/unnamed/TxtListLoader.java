package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

final class TxtListLoader extends Lambda<List<? extends VirtualFile>> implements Function2<DatabaseFile, SongDao, List<? extends VirtualFile>> {
    public static final TxtListLoader TXT_FILES_LOADER = new TxtListLoader();

    TxtListLoader() {
        super(2);
    }

    // Lists the accepted files of the directory, sorted with DirsFirstComparator.
    @Override
    public final List<VirtualFile> invoke(DatabaseFile dir, SongDao dao) {
        Intrinsics.checkParameterIsNotNull(dir, "dir");
        // The dao is not used; the argument exists only to fit the loader signature.
        Intrinsics.checkParameterIsNotNull(dao, "<anonymous parameter 1>");
        List<VirtualFile> files = dir.listFiles(TxtFilter.INSTANCE);
        List list;
        // A null listing yields an empty list, so callers never get null.
        if (files == null || (list = CollectionsKt.toMutableList((Collection) files)) == null) {
            list = new ArrayList<>();
        }
        // Returns a new sorted list with folders first, the rest ordered by compareWith.
        return CollectionsKt.sortedWith((Iterable) list, (Comparator) DirsFirstComparator.INSTANCE);
    }
}
