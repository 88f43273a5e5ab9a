/*
 * Writes the backup path and version into the task's ScreenData; DataTaskPresenter.backupDb hands
 * it to startTask, and apply adapts the untyped call by casting and returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class BackupDbConfigurer extends Lambda implements Converter2 {
    final String path;
    final int version;

    BackupDbConfigurer(String path, int version) {
        super(1);
        this.path = path;
        this.version = version;
    }

    @Override
    public Object apply(Object o) {
        configure((ScreenData) o);
        return Unit.INSTANCE;
    }

    public final void configure(ScreenData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.put(ExtraKey.Path, path);
        data.put(ExtraKey.Version, version);
    }


}
