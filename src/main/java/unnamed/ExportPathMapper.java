/*
 * Maps an export result to a string by joining path and fileType's string form with no separator
 * between them; the result data is only checked for null and is otherwise ignored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ExportPathMapper extends Lambda<String> implements Converter2<ScreenData, String> {
    final String path;
    final ItemType fileType;

    ExportPathMapper(String path, ItemType fileType) {
        super(1);
        this.path = path;
        this.fileType = fileType;
    }

    @Override
    public final String apply(final ScreenData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return path + fileType;
    }

}
