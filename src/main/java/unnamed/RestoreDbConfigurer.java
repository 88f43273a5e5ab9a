/*
 * Writes the restore source path into the task's ScreenData under Path; restoreDb passes it to
 * startTask after cancelling any task.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class RestoreDbConfigurer extends Lambda implements Converter2 {
    final String path;

    RestoreDbConfigurer(String path) {
        super(1);
        this.path = path;
    }

    @Override
    public Object apply(Object o) {
        configure((ScreenData) o);
        return Unit.INSTANCE;
    }

    public final void configure(ScreenData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.put(ExtraKey.Path, path);
    }

}
