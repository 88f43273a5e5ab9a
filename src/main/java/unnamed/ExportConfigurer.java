/*
 * Writes an export task's parameters into its ScreenData: the target path, the items to share and
 * the export type. exportToFile passes it to startTask, and apply casts the argument and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ExportConfigurer extends Lambda implements Converter2 {
    final String path;
    final SyncRequest shareItems;
    final ItemType fileType;

    ExportConfigurer(String path, SyncRequest shareItems, ItemType fileType) {
        super(1);
        this.path = path;
        this.shareItems = shareItems;
        this.fileType = fileType;
    }

    @Override
    public Object apply(Object o) {
        configure((ScreenData) o);
        return Unit.INSTANCE;
    }

    public final void configure(ScreenData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.put(ExtraKey.Path, path);
        // The shared items go into the object returned by data.build() rather than under an
        // ExtraKey, unlike path and export type.
        data.build().putItem(shareItems);
        data.put(ExtraKey.ExportType,fileType);
    }

}
