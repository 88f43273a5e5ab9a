/*
 * Converts an import task's result data into the number it stores under Count; importFromFile
 * emits this number to its caller.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ImportCountMapper extends Lambda implements Converter2 {
    public static final ImportCountMapper INSTANCE = new ImportCountMapper();

    ImportCountMapper() {
        super(1);
    }

    public final int getCount(final ScreenData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Falls back to 0 when the result data holds no count.
        return it.getInt(ExtraKey.Count, 0);
    }

    @Override
    public Object apply(final Object p1) {
        return this.getCount((ScreenData) p1);
    }

}
