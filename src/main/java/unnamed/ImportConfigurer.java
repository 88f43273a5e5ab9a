/*
 * Writes an import task's parameters into ScreenData: an optional name, the joined path string and
 * the target folder id. importFromFile builds it with the ";"-joined file list.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ImportConfigurer extends Lambda implements Converter2 {
    final String name;
    final String path;
    final int folderId;

    ImportConfigurer(String name, String path, int folderId) {
        super(1);
        this.name = name;
        this.path = path;
        this.folderId = folderId;
    }

    @Override
    public Object apply(Object o) {
        configure((ScreenData) o);
        return Unit.INSTANCE;
    }

    public final void configure(ScreenData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A null name writes no Name key at all, while Path and FolderId are always written.
        if (name != null) {
            data.put(ExtraKey.Name, name);
        }
        data.put(ExtraKey.Path, path);
        data.put(ExtraKey.FolderId, folderId);
    }

}
