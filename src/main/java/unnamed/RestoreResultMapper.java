/*
 * Maps a restore task's result data to the integer result code it carries; restoreDb emits that
 * code to its caller.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class RestoreResultMapper extends Lambda implements Converter2 {
    public static final RestoreResultMapper INSTANCE = new RestoreResultMapper();

    RestoreResultMapper() {
        super(1);
    }

    public final int getResult(final ScreenData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getResult();
    }

    @Override
    public Object apply(final Object p1) {
        return this.getResult((ScreenData) p1);
    }

}
